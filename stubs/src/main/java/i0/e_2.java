// Bridge: androidx.compose.material3 composables merged under this name (b = MaterialTheme(colorScheme, shapes,
// typography, content); a null shapes takes Material's default).
package i0;

import androidx.compose.material3.MaterialThemeKt;

public final class e_2 {
    public static void b(a_2 colors, Object shapes, y_2 typography, s0.a_2 content, runtime.GroupComposer composer,
            int changed) {
        MaterialThemeKt.MaterialTheme(colors.scheme, null, typography.typography, content, composer.composer, 0, 2);
    }
}
