// Bridge: androidx.compose.material3's LocalTypography under an invented name (as i0.z_2.a).
package material;

public final class TypographyLocals {
    public static final runtime.StaticLocal localTypography = i0.z_2.a;
}
