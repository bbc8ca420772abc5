package app.media;

import androidx.compose.ui.node.DelegatableNode;

/**
 * Adds no members to DelegatableNode.
 */
public interface Subscriber extends DelegatableNode {
}
