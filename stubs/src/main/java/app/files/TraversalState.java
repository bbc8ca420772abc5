// Stand-in: kotlin.io.FileTreeWalk.WalkState (private): one file or directory being walked.
package app.files;

import java.io.File;

public abstract class TraversalState {
    public final File root;

    public TraversalState(File root) {
        this.root = root;
    }

    public abstract File nextFile();
}
