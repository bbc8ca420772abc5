package app.imagecache;

import java.io.File;
import java.util.Comparator;

import numeric.MathUtils;

/**
 * Orders files by last-modified time; trimCache deletes them in this order.
 */
public final class FileLastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return MathUtils.compareLongs(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
