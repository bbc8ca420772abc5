// Stand-in: Compose UI's internal NodeCoordinator under its obfuscated name: p = layoutNode.
package q1;

public class t0_2 {
    public androidx.compose.ui.node.a_2 p;
}
