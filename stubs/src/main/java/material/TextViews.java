// Bridge: androidx.compose.material3.TextKt under an invented name (Text = i0.x_2.b).
package material;

public final class TextViews {
    public static void Text(String text, ui.UiModifier modifier, long color, long fontSize, c2.k_2 fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            text.TextStyling style, runtime.GroupComposer composer, int changed, int changed1, int mask) {
        i0.x_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }
}
