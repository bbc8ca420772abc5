// Stand-in: kotlin.collections.builders.SetBuilder (internal) under its obfuscated name: h = its backing MapBuilder, i = the empty one.
package m8;

public final class h_2 {
    public static final h_2 i = new h_2(new e_2());

    public final e_2 h;

    public h_2(e_2 backing) {
        this.h = backing;
    }
}
