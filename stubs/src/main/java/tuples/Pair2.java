// Stand-in: kotlin.Pair (final, fields private) under a renamed name, its fields read directly.
package tuples;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
