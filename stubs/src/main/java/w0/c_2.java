// Bridge: androidx.compose.ui.Alignment.Vertical under its obfuscated name; holds the real alignment.
package w0;

import androidx.compose.ui.Alignment;

public class c_2 extends ui.VerticalAlign {
    public c_2(Alignment.Vertical alignment) {
        super(alignment);
    }
}
