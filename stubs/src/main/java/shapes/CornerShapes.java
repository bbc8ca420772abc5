// Bridge: androidx.compose.foundation.shape.RoundedCornerShapeKt under an invented name (rounded = c0.e_2.a).
package shapes;

public final class CornerShapes {
    public static c0.d_2 rounded(float radius) {
        return c0.e_2.a(radius);
    }
}
