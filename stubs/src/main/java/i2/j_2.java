// Stand-in: androidx.compose.ui.text.style.TextIndent under its obfuscated name; c = None.
package i2;

public final class j_2 {
    public static final j_2 c = new j_2();
}
