// Bridge: okio.FileSystem under a renamed name (openReadOnly).
package fs;

import java.io.IOException;

import okio.FileSystem;

public final class FileSystemApi {
    public final FileSystem fileSystem;

    public FileSystemApi(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public ReadHandle openReadOnly(FilePath file) throws IOException {
        return new ReadHandle(fileSystem.openReadOnly(file.path));
    }
}
