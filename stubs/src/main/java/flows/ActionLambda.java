// Stand-in: the collectLatest action wrapper of kotlinx's launchSharing (internal) under a renamed name.
package flows;

public final class ActionLambda {
    public final Object action;
    public final Object completion;

    public ActionLambda(Object action, Object completion) {
        this.action = action;
        this.completion = completion;
    }
}
