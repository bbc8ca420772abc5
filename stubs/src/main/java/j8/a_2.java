// Stand-in: com.google.crypto.tink.util.Bytes (final): an immutable copy of some bytes.
package j8;

public final class a_2 {
    public final byte[] bytes;

    private a_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static a_2 a(byte[] bytes) {
        return new a_2(bytes);
    }
}
