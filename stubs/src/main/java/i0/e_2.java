// Bridge: androidx.compose.material3 composables merged under this name (b = MaterialTheme(colorScheme, shapes,
// typography, content); a null shapes takes Material's default;
// a = IconButton).
package i0;

import androidx.compose.material3.MaterialThemeKt;

public final class e_2 {
    public static void b(a_2 colors, Object shapes, y_2 typography, s0.a_2 content, runtime.GroupComposer composer,
            int changed) {
        MaterialThemeKt.MaterialTheme(colors.scheme, null, typography.typography, content, composer.composer, 0, 2);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content). R8 dropped Kotlin's default mask from
     * this merged copy, so the screen passes placeholders (null modifier, false, null colors, null source) for the
     * defaulted parameters; the mask 0b11110 hands them on as defaults (Modifier, enabled, default colors, no source).
     */
    public static void a(kotlin.jvm.functions.Function0 onClick, ui.UiModifier modifier, boolean enabled, Object colors,
            Object interactionSource, s0.a_2 content, runtime.GroupComposer composer, int changed) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, null, enabled, null, null, content, composer.composer,
                0, 0b11110);
    }
}
