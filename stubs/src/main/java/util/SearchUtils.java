// Bridge: androidx.media3.common.util.Util.binarySearchCeil under a renamed name (stayInBounds false).
package util;

import androidx.media3.common.util.Util;

public final class SearchUtils {
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
