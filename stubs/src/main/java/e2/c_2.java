// Stand-in: LocaleList.Companion under its obfuscated name; a = the companion, y() = current.
package e2;

public final class c_2 {
    public static final c_2 a = new c_2();

    public b_2 y() {
        return new b_2(java.util.Collections.singletonList(java.util.Locale.getDefault()));
    }
}
