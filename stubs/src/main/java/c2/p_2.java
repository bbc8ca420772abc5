// Stand-in: androidx.compose.ui.text.font.TypefaceRequest (internal) under its obfuscated name: a = fontFamily,
// b = fontWeight, c = fontStyle, d = fontSynthesis, e = resourceLoaderCacheKey.
package c2;

public final class p_2 {
    public final Object a;
    public final Object b;
    public final int c;
    public final int d;
    public final Object e;

    public p_2(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = cacheKey;
    }
}
