// Bridge: kotlin.ranges.RangesKt under a renamed name (until, coerceIn).
package ranges;

import kotlin.ranges.RangesKt;

import progressions.IntRange;

public final class MathUtils {
    public static IntRange until(int from, int until) {
        return new IntRange(RangesKt.until(from, until));
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
