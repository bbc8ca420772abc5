// Stand-in: androidx.compose.ui.text.ParagraphStyleKt's private defaults under its obfuscated name: a
// DefaultLineHeight (TextUnit.Unspecified, packed 0); b is the class's other static the copy touches.
package x1;

public final class k_2 {
    public static final long a = 0L;
    public static int b;
}
