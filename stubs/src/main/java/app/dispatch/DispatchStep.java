// Stand-in: the DisposableEffectResult objects that DispatchLambda cases 0 and 8 return (compose runtime internals).
package app.dispatch;

public final class DispatchStep {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DispatchStep(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
}
