// Bridge: androidx.compose.ui.text.font.FontWeight under its obfuscated name; holds the real weight
// (j = Normal, k = Medium, l = SemiBold, m = Bold).
package c2;

import androidx.compose.ui.text.font.FontWeight;

public class k_2 {
    public static final k_2 j = new k_2(FontWeight.Companion.getNormal());
    public static final k_2 k = new k_2(FontWeight.Companion.getMedium());
    public static final k_2 l = new k_2(FontWeight.Companion.getSemiBold());
    public static final k_2 m = new k_2(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public k_2(FontWeight weight) {
        this.weight = weight;
    }
}
