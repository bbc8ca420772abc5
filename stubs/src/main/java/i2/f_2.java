// Stand-in: androidx.compose.ui.text.style.TextDecoration under its obfuscated name; b = None.
package i2;

public final class f_2 {
    public static final f_2 b = new f_2();
}
