// Bridge: androidx.compose.ui.layout.SubcomposeLayoutState under its obfuscated name; holds the real state.
package o1;

import androidx.compose.ui.layout.SubcomposeLayoutState;

public class q0_2 {
    public final SubcomposeLayoutState state;

    public q0_2(SubcomposeLayoutState state) {
        this.state = state;
    }
}
