// Bridge: androidx.compose.ui.text.TextStyle under an invented name (x1.s_2 extends it); holds the real style.
package text;

import androidx.compose.ui.text.TextStyle;

public class TextStyling {
    public final TextStyle style;

    public TextStyling(TextStyle style) {
        this.style = style;
    }
}
