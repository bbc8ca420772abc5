// Stand-ins for R8-merged library statics of the decompiled copies in app/automotive/SwitchFunction: okio's
// File.toOkioPath (toPath) and ResourceFileSystem's keepPath (shouldKeep: no .class files); an instance is Compose's
// word boundary helper (its capacity only).
package playback;

import fs.FilePath;

import java.io.File;

import okio.Path;

public final class PlaybackCallbackFactory {
    public static final Object shared = new Object();
    public final int capacity;

    public PlaybackCallbackFactory(int capacity) {
        this.capacity = capacity;
    }

    public static FilePath toPath(File file) {
        return new FilePath(Path.get(file));
    }

    public static boolean shouldKeep(FilePath path) {
        return !path.path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
