// Stand-in: coil.request.ErrorResult (Coil is not on the class path) under its obfuscated name (a = drawable).
package a7;

public class e_2 extends j_2 {
    public android.graphics.drawable.Drawable a;
}
