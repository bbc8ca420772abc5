// Stand-in: kotlin.io.FileTreeWalk (constructor internal) for the bottom-up walk the files make from a directory.
package f9;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

public final class h_2 {
    public final FileTreeWalk walk;

    public h_2(File start) {
        this.walk = FilesKt.walkBottomUp(start);
    }
}
