// Bridge: androidx.compose.foundation.layout.SpacerKt under a renamed name (a = Spacer(modifier)).
package media;

import androidx.compose.foundation.layout.SpacerKt;

public final class j0_2 {
    public static void a(runtime.GroupComposer composer, ui.UiModifier modifier) {
        SpacerKt.Spacer(modifier.modifier, composer.composer, 0);
    }
}
