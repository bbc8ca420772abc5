// Stand-in: a foundation lazy-layout item provider (internal) under its obfuscated name: c = itemCount, d = getKey(index);
// field d = the key-to-index map (a(key) = getIndex, -1 when absent), as the decompiled findIndexByKey copy reads it.
package z;

public abstract class j_2 {
    public KeyIndexMap d;

    public abstract int c();

    public abstract Object d(int index);

    public interface KeyIndexMap {
        int a(Object key);
    }
}
