// Bridge: kotlin.ranges.IntRange under a renamed name, iterated through ranges.IntIterator.
package ranges;

public class IntRange implements Iterable<Integer> {
    protected final kotlin.ranges.IntRange range;

    public IntRange(kotlin.ranges.IntRange range) {
        this.range = range;
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(range.iterator());
    }
}
