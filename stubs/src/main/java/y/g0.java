// Bridge: androidx.compose.foundation.layout.RowKt under its obfuscated name (a = rowMeasurePolicy; an arrangement
// that is not horizontal lays out from the start).
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

public class g0 {
    public static o1.b0_2 a(f_2 arrangement, w0.c_2 alignment, runtime.GroupComposer composer) {
        Arrangement.Horizontal horizontal = arrangement.arrangement instanceof Arrangement.Horizontal
                ? (Arrangement.Horizontal) arrangement.arrangement : Arrangement.INSTANCE.getStart();
        return new o1.b0_2(RowKt.rowMeasurePolicy(horizontal, alignment.alignment, composer.composer, 0));
    }
}
