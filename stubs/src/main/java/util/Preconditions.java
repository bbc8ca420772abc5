// Bridge: androidx.media3.common.util.Assertions.checkState under a renamed name.
package util;

import androidx.media3.common.util.Assertions;

public final class Preconditions {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
