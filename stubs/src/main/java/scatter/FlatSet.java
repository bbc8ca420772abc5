// Stand-in: androidx.collection.MutableScatterSet's internal layout (elements and metadata words, 8 one-byte slots a
// word, a byte below 128 marking a full slot), which the decompiled notification copy scans directly.
package scatter;

import java.util.Arrays;

public final class FlatSet {
    private static final long EMPTY = 0x8080808080808080L;
    public Object[] elements = new Object[7];
    public long[] metadata = emptyMetadata(7);
    private int size;

    private static long[] emptyMetadata(int capacity) {
        long[] words = new long[capacity / 8 + 2];
        Arrays.fill(words, EMPTY);
        return words;
    }

    public void add(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], element)) {
                return;
            }
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, elements.length * 2 + 1);
            long[] grown = emptyMetadata(elements.length);
            System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
            metadata = grown;
        }
        int slot = size++;
        elements[slot] = element;
        metadata[slot >> 3] &= ~(0xffL << ((slot & 7) * 8));
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY);
        size = 0;
    }
}
