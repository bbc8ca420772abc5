// Stand-in: Tink shaded protobuf ExtensionRegistryLite (a = getEmptyRegistry).
package com.google.crypto.tink.shaded.protobuf;

public final class s_2 {
    private static final s_2 EMPTY = new s_2();

    public static s_2 a() {
        return EMPTY;
    }
}
