// Bridge: okio.Path under a renamed name (separator = Path.DIRECTORY_SEPARATOR).
package fs;

import okio.Path;

public final class FilePath {
    public static final String separator = Path.DIRECTORY_SEPARATOR;
    public final Path path;

    public FilePath(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
