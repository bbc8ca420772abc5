// Stand-in: an R8-merged library holder class, here its (kind) form (TypedDispatcher: request properties, kind 23).
package k;

public final class s_2 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }
}
