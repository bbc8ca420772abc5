// Stand-in: androidx.compose.ui.text.style.TextGeometricTransform under its obfuscated name; c = None.
package i2;

public final class i_2 {
    public static final i_2 c = new i_2();
}
