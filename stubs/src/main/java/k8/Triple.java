// Stand-in: kotlin.Triple (final, fields private) under a renamed name, its fields read directly.
package k8;

public class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
