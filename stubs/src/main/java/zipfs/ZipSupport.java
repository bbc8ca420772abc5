// Stand-in: okio's internal zip helpers (hex, readEntry = one central directory entry, buildIndex = entries by path)
// that the decompiled classpath listing copy (app/automotive/SwitchFunction case 1) calls.
package zipfs;

import fs.BufferedInput;
import fs.FilePath;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okio.Path;

public final class ZipSupport {
    private ZipSupport() {
    }

    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory file header and skips its extra field and comment. */
    public static ArchiveEntry readEntry(BufferedInput source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 0x02014b50) {
            throw new IOException("bad zip: expected " + hex(0x02014b50) + " but was " + hex(signature));
        }
        // version made by, version needed, flags, method, time, date, crc, compressed and plain sizes
        source.skip(24L);
        int nameSize = source.readShortLe() & 0xffff;
        int extraSize = source.readShortLe() & 0xffff;
        int commentSize = source.readShortLe() & 0xffff;
        // disk number, internal and external attributes
        source.skip(8L);
        long headerOffset = source.readIntLe() & 0xffffffffL;
        String name = source.readText(nameSize);
        source.skip(extraSize + commentSize);
        return new ArchiveEntry(new FilePath(Path.get("/").resolve(name)), headerOffset);
    }

    public static LinkedHashMap buildIndex(List entries) {
        LinkedHashMap index = new LinkedHashMap();
        for (Object entry : entries) {
            index.put(((ArchiveEntry) entry).path.toString(), entry);
        }
        return index;
    }
}
