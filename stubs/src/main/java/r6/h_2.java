// Stand-in: coil.compose.AsyncImagePainter.State.Success (Coil is not on the class path) under its obfuscated name.
package r6;

public final class h_2 {
    public final Object painter;
    public final a7.p_2 result;

    public h_2(Object painter, a7.p_2 result) {
        this.painter = painter;
        this.result = result;
    }
}
