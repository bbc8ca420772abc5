// Stand-in: the foundation scroll-semantics lambda (scrollBy action) that DispatchLambda case 13 builds.
package app.dispatch;

public final class Mapper {
    public final int kind;
    public final Object scope;
    public final Object state;

    public Mapper(int kind, Object scope, Object state) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }
}
