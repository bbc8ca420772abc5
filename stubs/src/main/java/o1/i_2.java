// Stand-in: androidx.compose.ui.layout.ContentScale constants under their obfuscated name (b = Fit, c = Inside).
package o1;

public final class i_2 {
    public static final Object b = new Object();
    public static final Object c = new Object();
}
