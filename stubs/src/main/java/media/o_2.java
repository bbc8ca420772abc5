// Bridge: androidx.compose.foundation.layout.BoxKt under a renamed name: c = rememberBoxMeasurePolicy, a = Box(modifier).
package media;

import androidx.compose.foundation.layout.BoxKt;

public final class o_2 {
    public static o1.b0_2 c(w0.d_2 alignment, boolean propagateMinConstraints, runtime.GroupComposer composer) {
        return new o1.b0_2(BoxKt.rememberBoxMeasurePolicy(alignment.alignment, propagateMinConstraints, composer.composer, 0));
    }

    /**
     * Ignores changed; Box always receives 0 as its flags.
     */
    public static void a(ui.UiModifier modifier, runtime.GroupComposer composer, int changed) {
        BoxKt.Box(modifier.modifier, composer.composer, 0);
    }
}
