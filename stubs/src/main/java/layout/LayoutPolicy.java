// Bridge: androidx.compose.ui.layout.MeasurePolicy under an invented name (o1.b0_2 extends it); holds the real policy.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public class LayoutPolicy {
    public final MeasurePolicy policy;

    public LayoutPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
