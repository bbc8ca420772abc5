// Stand-in: okio's ZipFileSystem (its constructor is internal) as the decompiled classpath listing copy
// (app/automotive/SwitchFunction case 1) builds it: the archive, the file system holding it and its entry index.
package fs;

import java.util.Map;

public final class ArchiveFileSystem {
    public final FilePath zipPath;
    public final FileSystemApi fileSystem;
    public final Map entries;

    public ArchiveFileSystem(FilePath zipPath, FileSystemApi fileSystem, Map entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
