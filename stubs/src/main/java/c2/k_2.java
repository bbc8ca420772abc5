// Bridge: androidx.compose.ui.text.font.FontWeight under its obfuscated name; holds the real weight
// (j = Normal, k = Medium, l = SemiBold, m = Bold; i = W600, the bold threshold; h = the weight's value).
package c2;

import androidx.compose.ui.text.font.FontWeight;

public class k_2 {
    public static final k_2 j = new k_2(FontWeight.Companion.getNormal());
    public static final k_2 k = new k_2(FontWeight.Companion.getMedium());
    public static final k_2 l = new k_2(FontWeight.Companion.getSemiBold());
    public static final k_2 m = new k_2(FontWeight.Companion.getBold());
    public static final k_2 i = new k_2(FontWeight.Companion.getW600());

    public final FontWeight weight;
    public final int h;

    public k_2(FontWeight weight) {
        this.weight = weight;
        this.h = weight.getWeight();
    }
}
