// Stand-in: kotlin.Pair (final, fields private) under a renamed name, its fields read directly; the same as pairs.ValuePair.
package core;

public final class ValuePair extends pairs.ValuePair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
