// Stand-in: Compose's internal node traversal helpers (currentValueOf a composition local, addChildren to a stack,
// popOrNull; visitChildren = observeReads for the grantFocus copy) that the decompiled node copies call.
package node;

import modifier.UiNode;

import vector.GrowableArray;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static Object currentValueOf(Object node, Object local) {
        return ((UiNode) node).locals.get(local);
    }

    public static void addChildren(GrowableArray stack, UiNode node) {
        for (UiNode child : node.children) {
            stack.add(child);
        }
    }

    public static UiNode popOrNull(GrowableArray stack) {
        return stack == null || stack.isEmpty() ? null : (UiNode) stack.removeAt(stack.size - 1);
    }

    /** ObserverModifierNode.observeReads as the grantFocus copy calls it: the block runs once (no snapshot observer). */
    public static void visitChildren(focus.FocusableNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
