// Stand-in: kotlin.collections.EmptyList (internal) under its obfuscated name (h = the instance); the files also name its type.
package l8;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class u_2 extends AbstractList implements RandomAccess {
    public static final u_2 h = new u_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
