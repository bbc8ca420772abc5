// Stand-in: kotlin.Triple (final, fields private) under a renamed name, its fields read directly; the same as k8.Triple.
package core;

public final class Triple extends k8.Triple {
    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
