// Stand-in: Compose's internal focus request on a FocusTargetNode (the merged b_2.p0), for the decompiled focus
// copies: the request is granted and the node marked focused.
package app.media;

public final class FocusTransactions {
    private FocusTransactions() {
    }

    public static boolean requestFocus(FocusTargetNode node) {
        node.focused = true;
        return true;
    }
}
