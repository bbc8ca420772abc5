// Bridge: kotlin.ranges.IntProgression under its obfuscated name; h = first, i = last (private fields in Kotlin).
package d9;

import kotlin.ranges.IntProgression;

public class b_2 {
    private final IntProgression range;
    public final int h;
    public final int i;

    public b_2(IntProgression range) {
        this.range = range;
        this.h = range.getFirst();
        this.i = range.getLast();
    }

    public c_2 iterator() {
        return new c_2(range.iterator());
    }
}
