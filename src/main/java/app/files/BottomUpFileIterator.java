/*
 * Yields each entry of a directory's listing one call at a time, then the directory itself, then
 * null for every later call. The listing is taken on the first call and kept in the fields.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/* Returns every child of the directory first and the directory itself last. */
public final class BottomUpFileIterator extends DirectoryTraversal {
    public int childIndex;
    public File[] children;
    public boolean listingFailed;
    public boolean rootVisited;

    public BottomUpFileIterator(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        // The listing is taken only once. If listFiles returns null, listingFailed stops any retry
        // and the walk goes straight to returning the root.
        if (!this.listingFailed && this.children == null && (this.children = this.root.listFiles()) == null) {
            this.listingFailed = true;
        }
        File[] entries = this.children;
        if (entries != null && this.childIndex < entries.length) {
            Intrinsics.checkNotNull(entries);
            int index = this.childIndex;
            this.childIndex = index + 1;
            return entries[index];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        return null;
    }
}
