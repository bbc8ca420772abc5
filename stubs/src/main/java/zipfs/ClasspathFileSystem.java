// Stand-in: okio's internal ResourceFileSystem as the decompiled classpath listing copy (app/automotive/SwitchFunction
// case 1) reads it: its class loader, the system file system and the root path.
package zipfs;

import fs.FilePath;
import fs.FileSystemApi;

import okio.FileSystem;
import okio.Path;

public final class ClasspathFileSystem {
    public static final FilePath root = new FilePath(Path.get("/"));
    public final ClassLoader classLoader;
    public final FileSystemApi systemFileSystem;

    public ClasspathFileSystem(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.systemFileSystem = new FileSystemApi(FileSystem.SYSTEM);
    }
}
