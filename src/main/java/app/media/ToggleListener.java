/*
 * A DelegatableNode that is handed a Toggle through onToggle.
 */
package app.media;

import androidx.compose.ui.node.DelegatableNode;

public interface ToggleListener extends DelegatableNode {
    void onToggle(Toggle toggle);
}
