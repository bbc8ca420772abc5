// Stand-in: androidx.compose.foundation.layout.BoxKt.placeInBox (private in the library) under its obfuscated name.
package y;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class o_2 {
    public static void b(o1.h0_2 scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Alignment alignment) {
    }
}
