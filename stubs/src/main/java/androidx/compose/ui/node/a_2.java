// Stand-in: Compose UI's internal LayoutNode under its obfuscated name; its Z-order comparator O (zIndex, then
// placement order), read by ChainedComparator kind 1; C = the node chain, p = the owner, p() = the parent layout node
// (the focus copies in b_2), C() = isAttached (an owner is set).
package androidx.compose.ui.node;

import java.util.Comparator;

public class a_2 {
    public static final Comparator O = (Comparator<a_2>) (a, b) ->
            a.zIndex == b.zIndex ? Integer.compare(a.placeOrder, b.placeOrder) : Float.compare(a.zIndex, b.zIndex);

    public float zIndex;
    public int placeOrder;
    public com.getcapacitor.v_2 C = new com.getcapacitor.v_2();
    public q1.y0_2 p;
    public a_2 parent;

    public a_2 p() {
        return parent;
    }

    public boolean C() {
        return p != null;
    }
}
