// Stand-in: androidx.compose.runtime.collection.MutableVector under its obfuscated name: a = content, c = size,
// b = add.
package m0;

public final class d_2 {
    public Object[] a;
    public int c;

    public d_2(Object[] content) {
        this.a = content;
    }

    public boolean b(Object element) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(c * 2, 1));
        }
        a[c++] = element;
        return true;
    }
}
