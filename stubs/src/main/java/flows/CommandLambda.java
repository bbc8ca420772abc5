// Stand-in: the sharing-command lambda of kotlinx's launchSharing (started.command over the subscription count),
// internal, under a renamed name.
package flows;

public final class CommandLambda {
    public final Object started;
    public final Object completion;

    public CommandLambda(Object started, Object completion) {
        this.started = started;
        this.completion = completion;
    }
}
