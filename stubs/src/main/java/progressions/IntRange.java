// Bridge: kotlin.ranges.IntRange under a renamed name, iterated through progressions.IntIterator.
package progressions;

public final class IntRange implements Iterable<Integer> {
    private final kotlin.ranges.IntRange range;

    public IntRange(kotlin.ranges.IntRange range) {
        this.range = range;
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(range.iterator());
    }
}
