// Stand-in: an R8-merged holder class; kind 9 holds a SharedPreferences in `i`.
package q1;

public final class r_2 {
    public final int kind;
    public final Object i;

    public r_2(int kind, Object i) {
        this.kind = kind;
        this.i = i;
    }
}
