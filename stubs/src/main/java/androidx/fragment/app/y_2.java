// Stand-in: FragmentManager's pending-action runner (h = execPendingActions) under its obfuscated name.
package androidx.fragment.app;

public class y_2 {
    public boolean h(boolean allowStateLoss) {
        return false;
    }
}
