// Bridge: androidx.compose.ui.Alignment.Vertical under an invented name (w0.c_2 extends it); holds the real alignment.
package ui;

import androidx.compose.ui.Alignment;

public class VerticalAlign {
    public final Alignment.Vertical alignment;

    public VerticalAlign(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
