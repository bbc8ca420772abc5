// Stand-in: kotlin.io.FileTreeWalk's start file and direction, read as fields.
package filewalk;

public final class FileWalkSpec {
    public final Object start;
    public final Object direction;

    public FileWalkSpec(Object start, Object direction) {
        this.start = start;
        this.direction = direction;
    }
}
