// Stand-in: an R8-merged holder class; kind 9 holds a SharedPreferences in `i`; kind 15 is a draw result whose `i`
// (the draw block) is set after construction.
package q1;

public final class r_2 {
    public final int kind;
    public Object i;

    public r_2(int kind, Object i) {
        this.kind = kind;
        this.i = i;
    }
}
