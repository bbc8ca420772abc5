// Stand-in: androidx.compose.ui.graphics.Shadow under its obfuscated name; d = None.
package c1;

public final class f0_2 {
    public static final f0_2 d = new f0_2();
}
