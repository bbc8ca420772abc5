// Bridge: androidx.compose.ui.graphics.RectangleShapeKt under an invented name (rectangle = RectangleShape).
package graphics;

public final class DefaultShapes {
    public static final c0.d_2 rectangle = c1.m_2.a;
}
