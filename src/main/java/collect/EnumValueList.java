/*
 * A read-only list over an enum array that finds elements by ordinal instead of scanning. This
 * gives constant-time membership and index queries, provided the array holds the constants in
 * ordinal order.
 */
package collect;

import androidx.fragment.app.p_2;

import java.io.Serializable;

import collections.BaseList;

public final class EnumValueList extends BaseList implements Serializable {
    public final Enum[] values;

    public EnumValueList(Enum[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final boolean contains(Object target) {
        if (!(target instanceof Enum)) return false;
        Enum value = (Enum) target;
        int index = value.ordinal();
        // The ordinal is used as the index, and that slot must hold the identical constant, so a
        // constant of another enum with the same ordinal fails. For [A, B, C], contains(B) reads
        // values[1] and matches.
        return (index >= 0 && index <= values.length - 1 ? values[index] : null) == value;
    }

    @Override
    public final Object get(int index) {
        int size = values.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(p_2.e(index, size, "index: ", ", size: "));
        }
        return values[index];
    }

    @Override
    public final int indexOf(Object target) {
        if (!(target instanceof Enum)) return -1;
        Enum value = (Enum) target;
        int index = value.ordinal();
        return (index >= 0 && index <= values.length - 1 ? values[index] : null) == value ? index : -1;
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (!(target instanceof Enum)) return -1;
        // This returns the same result as indexOf, because in an ordinal-ordered array each
        // constant occurs once.
        return indexOf((Enum) target);
    }
}
