// Stand-in: androidx.compose.ui.semantics.SemanticsProperties under its obfuscated name (l = IsTraversalGroup, p = HorizontalScrollAxisRange).
package v1;

public final class o_2 {
    public static final r_2 l = new r_2();
    public static final r_2 p = new r_2();
}
