// Stand-in: Tink shaded protobuf InvalidProtocolBufferException.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class g0 extends IOException {
    public g0(String message) {
        super(message);
    }
}
