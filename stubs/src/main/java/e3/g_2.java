// Stand-in: Tink SecretBytes over the j8.a_2 bytes stand-in.
package e3;

public final class g_2 {
    public final j8.a_2 bytes;

    public g_2(j8.a_2 bytes) {
        this.bytes = bytes;
    }
}
