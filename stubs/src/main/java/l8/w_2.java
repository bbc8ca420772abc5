// Stand-in: kotlin.collections.EmptySet (internal) under its obfuscated name; the files also name its type.
package l8;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class w_2 extends AbstractSet {
    public static final w_2 h = new w_2();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
