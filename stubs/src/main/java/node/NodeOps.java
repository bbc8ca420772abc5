// Bridge: androidx.compose.ui.node.ComposeUiNode.Companion's node operations under an invented name (as q1.f_2).
package node;

public final class NodeOps {
    public static final NodeFactory factory = q1.f_2.b;
    public static final NodeSetter setMeasurePolicy = q1.f_2.e;
    public static final NodeSetter setLocalMap = q1.f_2.d;
    public static final NodeSetter setCompositeKeyHash = q1.f_2.f;
}
