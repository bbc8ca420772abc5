/*
 * Passes two files and a string unchanged to its superclass constructor.
 */
package app.files;

import com.google.crypto.tink.shaded.protobuf.p_2;

import java.io.File;

public final class NamedFilePair extends p_2 {
    public NamedFilePair(File file, File file2, String str) {
        super(file, file2, str);
    }
}
