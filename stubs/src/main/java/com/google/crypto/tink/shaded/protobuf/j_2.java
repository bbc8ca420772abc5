// Stand-in: Tink shaded protobuf ByteString (a = byteAt, k = toByteArray).
package com.google.crypto.tink.shaded.protobuf;

public final class j_2 {
    private final byte[] bytes;

    public j_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }

    public byte[] k() {
        return bytes.clone();
    }
}
