// Bridge: kotlin.ranges.IntProgressionIterator under its obfuscated name; `j` is its hasNext field.
package d9;

import kotlin.collections.IntIterator;

public final class c_2 {
    private final IntIterator iterator;
    public boolean j;

    public c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.j = iterator.hasNext();
    }

    public Object next() {
        return nextInt();
    }

    public int nextInt() {
        int value = iterator.nextInt();
        j = iterator.hasNext();
        return value;
    }
}
