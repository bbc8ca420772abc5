// Bridge: kotlin.ranges.IntRange under its obfuscated name.
package d9;

import kotlin.ranges.IntRange;

public final class b_2 {
    private final IntRange range;

    public b_2(IntRange range) {
        this.range = range;
    }

    public c_2 iterator() {
        return new c_2(range.iterator());
    }
}
