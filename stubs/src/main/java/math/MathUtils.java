// Bridge: kotlin.ranges.RangesKt.coerceIn under a renamed name (clamp for floats, constrain for longs).
package math;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long constrain(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
