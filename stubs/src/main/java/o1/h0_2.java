// Stand-in: androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name (h = placeWithLayer$default,
// g = place(placeable, x, y)).
package o1;

public class h0_2 {
    public static void h(h0_2 scope, i0_2 placeable, int x, int y, kotlin.jvm.functions.Function1 layerBlock, int mask) {
    }

    public static void g(h0_2 scope, i0_2 placeable, int x, int y) {
    }
}
