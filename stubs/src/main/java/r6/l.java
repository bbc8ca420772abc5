// Stand-in: an AsyncImagePainter request target / size resolver (Coil is not on the class path) under its obfuscated name.
package r6;

public final class l {
    public final p_2 painter;

    public l(p_2 painter) {
        this.painter = painter;
    }
}
