// Bridge: androidx.compose.runtime.internal.ComposableLambdaImpl (final) under its obfuscated name; the files pass
// (key, block, tracked), the real constructor takes (key, tracked, block). It holds the real lambda and is itself a
// composable function of two, three or four arguments that hands on to it (a runtime.GroupComposer passed as the
// composer is unwrapped; a k0.w1_2 becomes the real SkippableUpdater). f/d are the invoke of three and four.
package s0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import runtime.GroupComposer;

public final class a_2 implements compose.ComposableContent, composable.ComposableBlock, Function4 {
    public final ComposableLambdaImpl impl;

    public a_2(int key, Object block, boolean tracked) {
        this.impl = new ComposableLambdaImpl(key, tracked, block);
    }

    /** Holds a composable lambda the library built (modifierMaterializerOf's, rememberComposableLambda's). */
    public a_2(Object lambda) {
        this.impl = (ComposableLambdaImpl) lambda;
    }

    private static Object real(Object value) {
        if (value instanceof GroupComposer) {
            return ((GroupComposer) value).composer;
        }
        if (value instanceof runtime.SkippableNodeUpdater) {
            return ((runtime.SkippableNodeUpdater) value).updater();
        }
        return value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) impl).invoke(real(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) impl).invoke(real(p1), real(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) impl).invoke(real(p1), real(p2), real(composer), changed);
    }

    public Object f(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }

    public Object d(Object p1, Object p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }
}
