// Stand-in: kotlin.Triple (final, fields private) under a renamed name, its fields read directly.
package core;

public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
