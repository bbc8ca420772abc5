// Stand-in: androidx.compose.ui.semantics.ScrollAxisRange under its obfuscated name (value, maxValue).
package v1;

public final class g_2 {
    public final Object value;
    public final Object maxValue;

    public g_2(Object value, Object maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
