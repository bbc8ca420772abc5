// Stand-in: a merged foundation suspend lambda (kinds 0 and 1) under its obfuscated name.
package v;

public final class d_2 {
    public final Object node;
    public final int kind;

    public d_2(Object node, kotlin.coroutines.Continuation completion, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
