// Bridge: androidx.compose.foundation.layout.Arrangement (Vertical/Horizontal) under its obfuscated name; holds the
// real arrangement.
package y;

public class f_2 {
    public final Object arrangement;

    public f_2(Object arrangement) {
        this.arrangement = arrangement;
    }
}
