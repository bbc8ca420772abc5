// Bridge: androidx.compose.ui.node.ComposeUiNode (f = its Companion) under its obfuscated name.
package q1;

public final class g_2 {
    public static final ComposeUiNode_Companion f = new ComposeUiNode_Companion();

    /** Stands for ComposeUiNode.Companion, whose node operations are q1.f_2's. */
    public static final class ComposeUiNode_Companion {
    }
}
