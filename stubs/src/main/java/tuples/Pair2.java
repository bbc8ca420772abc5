// Stand-in: kotlin.Pair (final, fields private) under a renamed name, its fields read directly; one with k8.Pair, which reads the same objects.
package tuples;

public final class Pair2 extends k8.Pair {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
