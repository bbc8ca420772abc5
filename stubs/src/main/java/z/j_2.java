// Stand-in: a foundation lazy-layout item provider (internal) under its obfuscated name: c = itemCount, d = getKey(index).
package z;

public abstract class j_2 {
    public abstract int c();

    public abstract Object d(int index);
}
