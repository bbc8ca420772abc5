// Stand-in: androidx.compose.ui.graphics.drawscope.ContentDrawScope under its obfuscated name (c = drawContent).
package q1;

public interface c0_2 {
    void c();
}
