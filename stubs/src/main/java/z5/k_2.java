// Bridge: androidx.compose.foundation.layout.BoxWithConstraintsKt under its obfuscated name (a = BoxWithConstraints;
// a null alignment is TopStart).
package z5;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.Alignment;

public final class k_2 {
    public static void a(ui.UiModifier modifier, w0.d_2 alignment, s0.a_2 content, runtime.GroupComposer composer,
            int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier.modifier,
                alignment == null ? Alignment.Companion.getTopStart() : alignment.alignment, false, content,
                composer.composer, 0, 0);
    }
}
