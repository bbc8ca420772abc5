// Stand-in: Tink XChaCha20Poly1305ProtoSerialization's private PrimitiveConstructor.
package c8;

public final class l {
    public final Class primitiveClass;

    public l(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
