// Stand-in: the R8-merged initialization-listener object that ProcessLifecycleOwner's copy (androidx/lifecycle/b0_2)
// only constructs.
package callbacks;

public final class DispatchCallback {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
