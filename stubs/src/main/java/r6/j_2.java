// Stand-in: Coil's AsyncImagePainter request lambda (snapshotFlow source, kind 0) under its obfuscated name; Coil is
// not on the class path, so there is no request to read.
package r6;

public final class j_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final p_2 painter;

    public j_2(int kind, p_2 painter) {
        this.kind = kind;
        this.painter = painter;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
