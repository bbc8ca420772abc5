// Stand-in: a foundation press-interaction suspend lambda under its obfuscated name (node, completion).
package v;

public final class r_2 {
    public final Object node;
    public final Object completion;

    public r_2(Object node, kotlin.coroutines.Continuation completion) {
        this.node = node;
        this.completion = completion;
    }
}
