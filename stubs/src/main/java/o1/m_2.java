// Stand-in: androidx.compose.ui.layout.LayoutCoordinates under its obfuscated name (t = isAttached).
package o1;

public interface m_2 {
    boolean t();
}
