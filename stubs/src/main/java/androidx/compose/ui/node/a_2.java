// Stand-in: Compose UI's internal LayoutNode under its obfuscated name; only its Z-order comparator O (zIndex, then
// placement order), read by ChainedComparator kind 1; C = isAttached.
package androidx.compose.ui.node;

import java.util.Comparator;

public class a_2 {
    public static final Comparator O = (Comparator<a_2>) (a, b) ->
            a.zIndex == b.zIndex ? Integer.compare(a.placeOrder, b.placeOrder) : Float.compare(a.zIndex, b.zIndex);

    public float zIndex;
    public int placeOrder;
    public boolean attached;

    public boolean C() {
        return attached;
    }
}
