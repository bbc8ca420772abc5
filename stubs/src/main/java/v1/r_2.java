// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyKey under its obfuscated name (a = setValue).
package v1;

public class r_2 {
    public void a(i_2 receiver, Object value) {
        receiver.d(this, value);
    }
}
