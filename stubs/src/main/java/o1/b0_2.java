// Bridge: androidx.compose.ui.layout.MeasurePolicy under its obfuscated name; holds the real policy.
package o1;

import androidx.compose.ui.layout.MeasurePolicy;

public class b0_2 extends layout.LayoutPolicy {
    public b0_2(MeasurePolicy policy) {
        super(policy);
    }
}
