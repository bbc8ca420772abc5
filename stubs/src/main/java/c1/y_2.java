// Stand-in: androidx.compose.ui.graphics.Outline.Rectangle under its obfuscated name.
package c1;

public class y_2 extends m_2 {
}
