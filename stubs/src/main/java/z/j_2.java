// Stand-in: Compose foundation's lazy-list item provider as the decompiled findIndexByKey copy reads it
// (c = itemCount, d(index) = getKey, d = the key-to-index map whose a(key) = getIndex, -1 when absent).
package z;

public abstract class j_2 {
    public KeyIndexMap d;

    public abstract int c();

    public abstract Object d(int index);

    public interface KeyIndexMap {
        int a(Object key);
    }
}
