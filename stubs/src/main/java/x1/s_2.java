// Bridge: androidx.compose.ui.text.TextStyle under its obfuscated name; holds the real style (the synthetic default
// constructor R8 kept, (fontSize, fontWeight, letterSpacing, mask), goes through runtime.MaterialCalls).
package x1;

import androidx.compose.ui.text.TextStyle;

public class s_2 extends text.TextStyling {
    public s_2(TextStyle style) {
        super(style);
    }

    public s_2(long fontSize, c2.k_2 fontWeight, long letterSpacing, int mask) {
        this(runtime.MaterialCalls.textStyle(fontSize, fontWeight == null ? null : fontWeight.weight, letterSpacing, mask));
    }
}
