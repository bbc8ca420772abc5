// Stand-in: androidx.compose.ui.semantics.AccessibilityAction under its obfuscated name (label, action).
package v1;

public final class a_2 {
    public final String label;
    public final Object action;

    public a_2(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
