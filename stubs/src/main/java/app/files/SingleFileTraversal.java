// Stand-in: kotlin.io.FileTreeWalk.SingleFileState (private): a walk that starts at a file yields it once.
package app.files;

import java.io.File;

public final class SingleFileTraversal extends TraversalState {
    private boolean visited;

    public SingleFileTraversal(File root) {
        super(root);
    }

    @Override
    public File nextFile() {
        if (visited) {
            return null;
        }
        visited = true;
        return root;
    }
}
