// Stand-in: Tink XChaCha20Poly1305ProtoSerialization's private key serializer for a type URL.
package c8;

public final class k_2 {
    public final j8.a_2 typeUrl;

    public k_2(j8.a_2 typeUrl) {
        this.typeUrl = typeUrl;
    }
}
