// Stand-in: androidx.compose.ui.text.font.FontFamily under its obfuscated name; a = Default.
package c2;

public class o_2 {
    public static final o_2 a = new o_2();
}
