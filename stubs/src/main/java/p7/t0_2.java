// Stand-in: Guava ImmutableList (RegularImmutableList; k = its private size field; q = copyOf).
package p7;

import java.util.AbstractList;
import java.util.Collection;

public final class t0_2 extends AbstractList<Object> {
    private final Object[] items;
    public final int k;

    private t0_2(Object[] items) {
        this.items = items;
        this.k = items.length;
    }

    /**
     * Keeps nulls; Guava's copyOf throws NullPointerException on them.
     */
    public static t0_2 q(Collection<?> items) {
        return new t0_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return k;
    }
}
