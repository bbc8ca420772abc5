// Stand-in: androidx.compose.ui.graphics.BlockGraphicsLayerModifier / SimpleGraphicsLayerModifier (internal) under its
// obfuscated name (E = layerBlock; u/v = scaleX/Y, w = alpha, x = shadowElevation, y = cameraDistance,
// z = transformOrigin, A = shape, B = clip, C/D = ambient/spot shadow colour).
package c1;

public class h0_2 {
    public kotlin.jvm.functions.Function1 E;
    public float u;
    public float v;
    public float w;
    public float x;
    public float y;
    public long z;
    public g0 A;
    public boolean B;
    public long C;
    public long D;
}
