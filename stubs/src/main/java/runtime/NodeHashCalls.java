// Bridge: the Compose calls R8 outlined into org.conscrypt.a_2 (n = the node's composite key hash write, u = four group
// ends). org.conscrypt.a_2 hands on to these through the composer's class loader: a host such as Robolectric loads
// org.conscrypt.* outside its sandbox, where the Compose and runtime classes are not the ones the screen uses.
package runtime;

public final class NodeHashCalls {
    /** A node's composite key hash: remembered, then set on the node (setter is q1.f_2.f). */
    public static void n(int keyHash, GroupComposer composer, int value, Object setter) {
        composer.composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.composer.apply(Integer.valueOf(value),
                (kotlin.jvm.functions.Function2) (setter instanceof node.NodeSetter ? ((node.NodeSetter) setter).block : setter));
    }

    /** Four group ends in a row: each true ends a node, each false a replaceable group. */
    public static void u(GroupComposer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }
}
