// Bridge: androidx.compose.ui.Alignment under its obfuscated name; holds the real alignment.
package w0;

import androidx.compose.ui.Alignment;

public class d_2 {
    public final Alignment alignment;

    public d_2(Alignment alignment) {
        this.alignment = alignment;
    }
}
