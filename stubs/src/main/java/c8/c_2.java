// Stand-in: Tink XChaCha20Poly1305ProtoSerialization's private KeyCreator.
package c8;

public final class c_2 {
    public final Class keyClass;

    public c_2(Class keyClass) {
        this.keyClass = keyClass;
    }
}
