package app.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Whole-stream reads and writes used by the token request and the relay frames. */
public final class ByteStreams {
    private ByteStreams() {
    }

    public static byte[] readAll(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    public static void writeAll(OutputStream output, byte[] bytes) throws IOException {
        output.write(bytes);
        output.flush();
    }
}
