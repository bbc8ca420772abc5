// Stand-in: a merged compose suspend lambda (detectTapGestures' block, kind 3) under its obfuscated name; its body is
// a library internal that is not here.
package k0;

import kotlin.jvm.functions.Function2;

public final class o1_2 implements Function2 {
    public final Object[] captured;
    public final int kind;

    public o1_2(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation completion, int kind) {
        this.captured = new Object[]{a, b, c, d};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("compose suspend lambda " + kind);
    }
}
