// Stand-in: an R8-merged library holder class, here its (kind) form (TypedDispatcher: request properties, kind 23);
// also a Saver R8 merged into it (ScrollState.Saver, v.f1_2.p): `saver` holds the real androidx Saver.
package k;

public final class s_2 {
    public final int kind;
    public final androidx.compose.runtime.saveable.Saver saver;

    public s_2(int kind) {
        this.kind = kind;
        this.saver = null;
    }

    public s_2(androidx.compose.runtime.saveable.Saver saver) {
        this.kind = 0;
        this.saver = saver;
    }
}
