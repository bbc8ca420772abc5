/*
 * Yields the directory first, then each entry of its listing, then null. The listing is deferred
 * until the second call, so a caller that stops after the root never lists the directory.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/* Returns the directory itself first, then each of its children. */
public final class TopDownFileIterator extends DirectoryTraversal {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;

    public TopDownFileIterator(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] entries = this.children;
        if (entries != null && this.childIndex >= entries.length) {
            return null;
        }
        if (entries == null) {
            File[] listed = this.root.listFiles();
            this.children = listed;
            // A null or empty listing ends this directory. Because children stays null after a
            // failed listing, a later call would try listFiles again.
            if (listed == null || listed.length == 0) {
                return null;
            }
        }
        File[] current = this.children;
        Intrinsics.checkNotNull(current);
        int index = this.childIndex;
        this.childIndex = index + 1;
        return current[index];
    }
}
