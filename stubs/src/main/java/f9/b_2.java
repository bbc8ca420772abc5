// Stand-in: kotlin.collections.AbstractList.IteratorImpl (private) under its obfuscated name; the files make it over an
// enum's entries list (EnumEntries), as R8 inlined entries.iterator().
package f9;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
    private final List list;
    private int index;

    public b_2(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
