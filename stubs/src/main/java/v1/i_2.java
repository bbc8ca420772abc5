// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name (d = set).
package v1;

public interface i_2 {
    void d(Object key, Object value);
}
