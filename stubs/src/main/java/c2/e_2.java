// Stand-in: androidx.compose.ui.text.font.FontFamilyResolverImpl (internal) under its obfuscated name: a = resolve,
// whose result holds the typeface in h.
package c2;

public abstract class e_2 {
    public abstract Result a(p_2 request);

    /** The resolved typeface state (h = its value). */
    public static class Result {
        public Object h;
    }
}
