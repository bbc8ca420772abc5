// Stand-in: a compose-ui lambda (WrappedComposition.setContent's content) under its obfuscated name.
package r1;

public final class q2_2 {
    public final Object owner;
    public final Object content;
    public final int kind;

    public q2_2(Object owner, Object content, int kind) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }
}
