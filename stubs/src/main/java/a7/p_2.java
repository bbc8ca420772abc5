// Stand-in: coil.request.SuccessResult (Coil is not on the class path) under its obfuscated name (a = drawable).
package a7;

public class p_2 extends j_2 {
    public android.graphics.drawable.Drawable a;
}
