// Stand-in: Tink XChaCha20Poly1305ProtoSerialization's private key parser for a type URL.
package c8;

public final class a_2 {
    public final j8.a_2 typeUrl;
    public final k4.h_2 parser;

    public a_2(j8.a_2 typeUrl, k4.h_2 parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
