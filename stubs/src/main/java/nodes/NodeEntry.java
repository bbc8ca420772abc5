// Stand-in: Compose UI's internal entry of a layout node with its index, read by ChainedComparator kinds 1 and 2.
package nodes;

import androidx.compose.ui.node.a_2;

public final class NodeEntry {
    public a_2 node;
    public int index;
}
