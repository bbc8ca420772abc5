// Stand-in: coil.compose.AsyncImagePainter (Coil is not on the class path) under its obfuscated name:
// z = the image loader, u = contentScale, h = a painter for a drawable.
package r6;

public abstract class p_2 {
    public kotlin.Lazy z;
    public Object u;

    public abstract Object h(android.graphics.drawable.Drawable drawable);
}
