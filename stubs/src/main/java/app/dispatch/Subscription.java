// Stand-in: R8-merged library DisposableEffectResult classes (the onDispose results of SwitchLambda1 kinds 0, 1 and 21),
// under the name the files give them: (kind, target).
package app.dispatch;

public final class Subscription {
    public final int kind;
    public final Object target;

    public Subscription(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
