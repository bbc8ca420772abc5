// Bridge: androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (PathFillType.NonZero, a value class: its int)
// under its obfuscated name.
package g1;

public final class z_2 {
    public static final int a = 0;
}
