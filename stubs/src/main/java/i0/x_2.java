// Bridge: androidx.compose.material3.TextKt under its obfuscated name (b = Text with the arguments R8 kept and
// Kotlin's default mask; its value-class parameters go through runtime.MaterialCalls).
package i0;

public final class x_2 {
    public static void b(String text, ui.UiModifier modifier, long color, long fontSize, c2.k_2 fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            text.TextStyling style, runtime.GroupComposer composer, int changed, int changed1, int mask) {
        runtime.MaterialCalls.text(text, ui.UiModifier.real(modifier), color, fontSize,
                fontWeight == null ? null : fontWeight.weight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, style == null ? null : style.style, mask, composer.composer, 0, 0);
    }
}
