// Stand-in: androidx.compose.ui.graphics.BlockGraphicsLayerModifier (internal) under its obfuscated name (E = layerBlock).
package c1;

public class h0_2 {
    public kotlin.jvm.functions.Function1 E;
}
