// Stand-in: Compose UI's internal NodeCoordinator under its obfuscated name: p = layoutNode, r = wrappedBy,
// G = lastLayerDrawingWasSkipped, I = the shared graphics layer scope.
package q1;

public class t0_2 {
    public static c1.d0_2 I;
    public androidx.compose.ui.node.a_2 p;
    public t0_2 r;
    public boolean G;
}
