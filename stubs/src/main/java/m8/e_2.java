// Stand-in: kotlin.collections.builders.MapBuilder (internal) under its obfuscated name: p = size, b() = build (marks it read-only).
package m8;

public final class e_2 {
    public int p;
    public boolean readOnly;

    public void b() {
        readOnly = true;
    }
}
