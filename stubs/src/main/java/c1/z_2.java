// Stand-in: androidx.compose.ui.graphics.Outline.Rounded under its obfuscated name (e = roundRect).
package c1;

public class z_2 extends m_2 {
    public final b1.e_2 e;

    public z_2(b1.e_2 roundRect) {
        this.e = roundRect;
    }
}
