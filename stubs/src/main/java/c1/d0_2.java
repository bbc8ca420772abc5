// Stand-in: androidx.compose.ui.graphics.ReusableGraphicsLayerScope (internal fields) under its obfuscated name:
// h = mutatedFields, i/j = scaleX/Y, k = alpha (c = setAlpha), l = shadowElevation, o = cameraDistance,
// p = transformOrigin, q = shape, r = clip, m/n = ambient/spot shadow colour.
package c1;

public class d0_2 {
    public int h;
    public float i;
    public float j;
    public float k = 1.0f;
    public float l;
    public float o = 8.0f;
    public long p;
    public g0 q;
    public boolean r;
    public long m;
    public long n;

    public void c(float alpha) {
        if (k != alpha) {
            h |= 4;
            k = alpha;
        }
    }
}
