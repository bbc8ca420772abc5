// Stand-in: a merged compose runtime suspend lambda (Recomposer state predicate, kind 0) under its obfuscated name;
// its body is a library internal that is not here.
package k0;

import kotlin.jvm.functions.Function2;

public final class n1_2 implements Function2 {
    public final int arity;
    public final int kind;

    public n1_2(int arity, kotlin.coroutines.Continuation completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        throw new UnsupportedOperationException("compose runtime suspend lambda " + kind);
    }
}
