// Stand-in: kotlin.io.FileTreeWalk.DirectoryState (private): the walk through one directory.
package app.files;

import java.io.File;

public abstract class DirectoryTraversal extends TraversalState {
    public DirectoryTraversal(File root) {
        super(root);
    }
}
