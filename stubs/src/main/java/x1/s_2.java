// Bridge: androidx.compose.ui.text.TextStyle under its obfuscated name; holds the real style (the synthetic default
// constructor R8 kept, (fontSize, fontWeight, letterSpacing, mask), goes through runtime.MaterialCalls). The three-part
// form (a = span, b = paragraph, c = platform parts, d = the companion) is what b_2's resolveStyleDefaults copy of the
// library's resolveDefaults reads and builds: plain stand-in parts, no real style behind them.
package x1;

import androidx.compose.ui.text.TextStyle;

public class s_2 extends text.TextStyling {
    public static final Object d = new Object();

    public x1.n_2 a;
    public x1.j_2 b;
    public x1.m_2 c;

    public s_2(TextStyle style) {
        super(style);
    }

    public s_2(long fontSize, c2.k_2 fontWeight, long letterSpacing, int mask) {
        this(runtime.MaterialCalls.textStyle(fontSize, fontWeight == null ? null : fontWeight.weight, letterSpacing, mask));
    }

    public s_2(x1.n_2 span, x1.j_2 paragraph, x1.m_2 platform) {
        super(null);
        this.a = span;
        this.b = paragraph;
        this.c = platform;
    }
}
