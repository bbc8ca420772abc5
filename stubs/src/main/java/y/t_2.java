// Bridge: androidx.compose.foundation.layout.ColumnKt under its obfuscated name (a = columnMeasurePolicy with the
// start alignment; an arrangement that is not vertical lays out from the top).
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class t_2 {
    public static o1.b0_2 a(f_2 arrangement, runtime.GroupComposer composer) {
        Arrangement.Vertical vertical = arrangement.arrangement instanceof Arrangement.Vertical
                ? (Arrangement.Vertical) arrangement.arrangement : Arrangement.INSTANCE.getTop();
        return new o1.b0_2(ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composer.composer, 0));
    }
}
