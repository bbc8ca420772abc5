// Bridge: kotlin.ranges.IntRange under a renamed name, iterated through progressions.IntIterator.
package progressions;

public final class IntRange extends ranges.IntRange {
    public IntRange(kotlin.ranges.IntRange range) {
        super(range);
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(range.iterator());
    }
}
