// Stand-in: androidx.compose.ui.graphics.Brush under its obfuscated name.
package c1;

public class m_2 {
}
