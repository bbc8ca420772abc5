// Bridge: okio.FileHandle under a renamed name.
package fs;

import java.io.IOException;

import okio.FileHandle;
import okio.Source;

public final class ReadHandle {
    private final FileHandle handle;

    public ReadHandle(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    public Source source(long offset) throws IOException {
        return handle.source(offset);
    }

    public void close() throws IOException {
        handle.close();
    }
}
