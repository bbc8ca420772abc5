// Bridge: kotlin.collections.IntIterator (a range's iterator) under a renamed name; the same as ranges.IntIterator.
package progressions;

public final class IntIterator extends ranges.IntIterator {
    public IntIterator(kotlin.collections.IntIterator iterator) {
        super(iterator);
    }
}
