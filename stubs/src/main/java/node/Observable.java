// Bridge: androidx.compose.ui.node.DelegatableNode under a renamed name.
package node;

public interface Observable extends androidx.compose.ui.node.DelegatableNode {
}
