// Bridge: androidx.compose.ui.graphics.vector.VectorKt under its obfuscated name (a = DefaultFillType, the packed
// PathFillType.NonZero).
package g1;

public final class z_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private z_2() {
    }
}
