// Bridge: okio.BufferedSource under a renamed name (readText = readUtf8).
package fs;

import java.io.IOException;

import okio.BufferedSource;

public final class BufferedInput {
    private final BufferedSource source;

    public BufferedInput(BufferedSource source) {
        this.source = source;
    }

    public int readIntLe() throws IOException {
        return source.readIntLe();
    }

    public short readShortLe() throws IOException {
        return source.readShortLe();
    }

    public long readLongLe() throws IOException {
        return source.readLongLe();
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    public String readText(long byteCount) throws IOException {
        return source.readUtf8(byteCount);
    }

    public void close() throws IOException {
        source.close();
    }
}
