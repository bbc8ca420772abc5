// Stand-in: okio's internal ZipEntry (path and local header offset of one central directory entry).
package zipfs;

import fs.FilePath;

public final class ArchiveEntry {
    public final FilePath path;
    public final long headerOffset;

    public ArchiveEntry(FilePath path, long headerOffset) {
        this.path = path;
        this.headerOffset = headerOffset;
    }
}
