// Bridge: androidx.compose.foundation.layout.HorizontalAlignElement (internal; R8 folded in its one alignment,
// CenterHorizontally) as the modifier ColumnScope's align(CenterHorizontally) makes.
package layouts;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class HorizontalAlignElement extends w0.l {
    public HorizontalAlignElement() {
        super(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()));
    }
}
