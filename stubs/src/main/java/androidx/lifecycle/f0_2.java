// Stand-in: repeatOnLifecycle's inner block (the observer that launches and cancels the block on the lifecycle's
// events, internal to lifecycle-runtime-ktx) under its obfuscated name.
package androidx.lifecycle;

import kotlin.jvm.functions.Function2;

public final class f0_2 implements Function2<Object, Object, Object> {
    public final p_2 lifecycle;
    public final o_2 state;
    public final Object scope;
    public final Object block;

    public f0_2(p_2 lifecycle, o_2 state, Object scope, Object block, Object completion) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
