// Stand-in: the dropWhile predicate lambda of kotlinx's StartedWhileSubscribed (internal) under a renamed name.
package steps;

public final class StepLambda {
    public final int arity;
    public final Object completion;
    public final int kind;

    public StepLambda(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }
}
