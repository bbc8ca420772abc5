// Stand-in: androidx.compose.foundation.layout.BoxMeasurePolicy (private in the library) under its obfuscated name;
// a = its alignment.
package y;

public final class r_2 {
    public androidx.compose.ui.Alignment a;
}
