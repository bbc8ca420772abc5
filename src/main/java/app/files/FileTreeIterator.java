/*
 * Produces the files of a tree lazily. computeNext peeks at the traversal on top of the stack,
 * asks it for its next file, and pops it once it returns null. A subdirectory other than that
 * traversal's own root gets a new traversal pushed, so its contents come out before the parent
 * continues. The pushed traversal then reports the subdirectory itself in its own order. The
 * direction in the walk spec picks the traversal kind for every directory, the start one included.
 */
package app.files;

import java.io.File;
import java.util.ArrayDeque;

import collections.IteratorState;
import collections.LazyIterator;
import filewalk.FileWalkSpec;

/* Walks a file tree depth-first, keeping one traversal state per open directory. */
public final class FileTreeIterator extends LazyIterator {
    public final FileWalkSpec walkParams;
    public final ArrayDeque stack = new ArrayDeque();

    public FileTreeIterator(FileWalkSpec spec) {
        this.walkParams = spec;
        File startPath = (File) spec.start;
        File startFile = (File) startPath;
        // A start that is neither a directory nor a regular file, such as a missing path, ends the
        // iteration before the first call.
        if (startFile.isDirectory()) {
            this.stack.push(createIterator(startFile));
        } else if (startFile.isFile()) {
            this.stack.push(new SingleFileTraversal((File) startPath));
        } else {
            state = IteratorState.Done;
        }
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque deque = this.stack;
            TraversalState current = (TraversalState) deque.peek();
            if (current == null) {
                file = null;
                break;
            }
            file = current.nextFile();
            if (file == null) {
                deque.pop();
            } else {
                // A file equal to the current root is reported, not descended into. Pushing a new
                // traversal for it would hand back the same root again, and the walk would never
                // end. The size check stops pushing once the stack holds Integer.MAX_VALUE
                // traversals.
                if (file.equals(((TraversalState) current).root) || !file.isDirectory() || deque.size() >= 2147483647) {
                    break;
                } else {
                    deque.push(createIterator(file));
                }
            }
        }
        if (file != null) {
            nextValue = file;
            state = IteratorState.Ready;
        } else {
            state = IteratorState.Done;
        }
    }

    public final DirectoryTraversal createIterator(File root) {
        // Ordinal 0 gives a top-down traversal and ordinal 1 a bottom-up one. Any other ordinal
        // throws.
        int ordinal = ((WalkDirection) this.walkParams.direction).ordinal();
        if (ordinal == 0) {
            return new TopDownFileIterator(root);
        }
        if (ordinal == 1) {
            return new BottomUpFileIterator(root);
        }
        throw new androidx.fragment.app.d_2();
    }
}
