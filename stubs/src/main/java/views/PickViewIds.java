// Stand-in: kotlin.Triple (final, fields private) under a renamed name; one with k8.Triple, which reads the same objects.
package views;

public final class PickViewIds extends k8.Triple {
    public PickViewIds(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
