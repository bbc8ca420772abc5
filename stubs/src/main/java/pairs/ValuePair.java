// Stand-in: kotlin.Pair (final, fields private) under a renamed name, its fields read directly.
package pairs;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
