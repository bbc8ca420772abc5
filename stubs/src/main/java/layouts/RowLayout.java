// Bridge: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under an invented name (as y.g0.a).
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public final class RowLayout {
    public static layout.LayoutPolicy measurePolicy(y.f_2 arrangement, ui.VerticalAlign alignment,
            runtime.GroupComposer composer) {
        // Non-horizontal arrangements become Start here; the library takes only horizontal ones.
        Arrangement.Horizontal horizontal = arrangement.arrangement instanceof Arrangement.Horizontal
                ? (Arrangement.Horizontal) arrangement.arrangement : Arrangement.INSTANCE.getStart();
        return new o1.b0_2(RowKt.rowMeasurePolicy(horizontal, alignment.alignment, composer.composer, 0));
    }
}
