// Bridge: kotlin.ranges.IntRange under its obfuscated name (first, last, step as R8 left its constructor; k = EMPTY).
package d9;

import kotlin.ranges.IntProgression;

public final class d_2 extends b_2 {
    public static final d_2 k = new d_2(1, 0, 1);

    public d_2(int first, int last, int step) {
        super(IntProgression.Companion.fromClosedRange(first, last, step));
    }
}
