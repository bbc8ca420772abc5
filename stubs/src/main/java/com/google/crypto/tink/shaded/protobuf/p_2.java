// Bridge: kotlin.io.FileSystemException under an R8-merged name.
package com.google.crypto.tink.shaded.protobuf;

import java.io.File;

public class p_2 extends kotlin.io.FileSystemException {
    public p_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
