// Bridge: androidx.compose.ui.Alignment.Vertical under its obfuscated name; holds the real alignment.
package w0;

import androidx.compose.ui.Alignment;

public class c_2 {
    public final Alignment.Vertical alignment;

    public c_2(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
