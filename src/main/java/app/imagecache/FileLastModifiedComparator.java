/*
 * Orders files by modification time, oldest first, so a sort with it puts the least recently
 * touched files at the front.
 */
package app.imagecache;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileLastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
