// Stand-in: coil.compose.AsyncImagePainter.State.Error (Coil is not on the class path) under its obfuscated name.
package r6;

public final class f_2 {
    public final Object painter;
    public final a7.e_2 result;

    public f_2(Object painter, a7.e_2 result) {
        this.painter = painter;
        this.result = result;
    }
}
