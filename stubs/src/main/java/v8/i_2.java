// Bridge: kotlin.io.FilesKt under its obfuscated name (m0 = copyTo with its defaults: no overwrite, 8 KiB buffer).
package v8;

import java.io.File;

import kotlin.io.FilesKt;

public final class i_2 {
    public static File m0(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }
}
