// Stand-in: androidx.compose.ui.text.style.TextMotion under its obfuscated name; c = Static.
package i2;

public final class k_2 {
    public static final k_2 c = new k_2();
}
