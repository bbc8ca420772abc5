// Stand-in: Compose's internal focus search among a target's children (searchChildren), called by the decompiled
// focus copy in app/automotive/SwitchFunction: the first child target that can focus takes it.
package widgets;

import app.media.FocusTargetNode;
import app.media.FocusTransactions;

import modifier.UiNode;

public final class WidgetOptionsApplier {
    private WidgetOptionsApplier() {
    }

    public static boolean searchChildren(FocusTargetNode target, int direction, Object callback) {
        for (UiNode child : target.children) {
            if (child instanceof FocusTargetNode && ((FocusTargetNode) child).focusProperties().canFocus) {
                return FocusTransactions.requestFocus((FocusTargetNode) child);
            }
        }
        return false;
    }
}
