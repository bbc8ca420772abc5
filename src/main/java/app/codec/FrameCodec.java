package app.codec;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;

/**
 * The relay's frames: a UTF-8 header (a pairing assertion, a step name or "ok"/"error") and a body, each preceded
 * by its length as a 4-byte big-endian integer.
 */
public final class FrameCodec {
    private static final int MAX_PART = 1 << 20;

    private FrameCodec() {
    }

    public static byte[] encode(String header, byte[] body) {
        byte[] head = header.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(8 + head.length + body.length)
                .putInt(head.length).put(head).putInt(body.length).put(body).array();
    }

    /** Reads one frame; the header comes back as a String, the body as bytes. */
    public static Pair<String, byte[]> decode(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        byte[] head = readPart(in);
        byte[] body = readPart(in);
        return new Pair<>(new String(head, StandardCharsets.UTF_8), body);
    }

    private static byte[] readPart(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > MAX_PART) {
            throw new IOException("bad frame length " + length);
        }
        byte[] part = new byte[length];
        in.readFully(part);
        return part;
    }
}
