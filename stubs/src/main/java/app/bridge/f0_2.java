// Bridge: kotlin.io.ByteStreamsKt (w = readBytes) under its obfuscated name.
package app.bridge;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class f0_2 {
    public static byte[] w(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }
}
