// Stand-in: Compose UI's internal DelegatableNodeKt / LayoutNode statics under an obfuscated name (y = requireLayoutNode,
// f = pop the last node of a MutableVector or null, z = requireOwner).
package q1;

public final class d0_2 {
    public static androidx.compose.ui.node.a_2 y(w0.k_2 node) {
        androidx.compose.ui.node.a_2 layoutNode = node.o == null ? null : node.o.p;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static w0.k_2 f(m0.d_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        w0.k_2 last = (w0.k_2) stack.a[--stack.c];
        stack.a[stack.c] = null;
        return last;
    }

    public static Object z(androidx.compose.ui.node.a_2 node) {
        if (node.p == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.p;
    }
}
