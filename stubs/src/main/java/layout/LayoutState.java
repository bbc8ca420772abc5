// Stand-in: Compose's internal node-chain sentinel state (index), built by the decompiled NodeChainKt copy
// (androidx/compose/ui/node/b_2).
package layout;

public final class LayoutState {
    public int index;
}
