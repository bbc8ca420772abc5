/*
 * A DelegatableNode that is handed a FocusState through dispatch.
 */
package app.media;

import androidx.compose.ui.node.DelegatableNode;

public interface ValueObserver extends DelegatableNode {
    void dispatch(FocusState state);
}
