// Stand-in: Compose UI's internal DelegatableNodeKt / LayoutNode statics under an obfuscated name (z = requireOwner).
package q1;

public final class d0_2 {
    public static Object z(androidx.compose.ui.node.a_2 node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
