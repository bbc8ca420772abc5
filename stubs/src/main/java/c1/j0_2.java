// Stand-in: androidx.compose.ui.graphics statics under an obfuscated name (b: an int the merged lambdas read and drop).
package c1;

public final class j0_2 {
    public static final int b = 0;
}
