// Stand-in: androidx.compose.ui.semantics.SemanticsActions under its obfuscated name (d = ScrollBy).
package v1;

public final class h_2 {
    public static final r_2 d = new r_2();
}
