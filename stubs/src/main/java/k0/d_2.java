// Bridge: compose runtime helpers merged under this name: L = RecomposeScopeImplKt.updateChangedFlags, I = the inline
// Updater.set (set-impl: Java cannot call it; its body is public Composer calls), b = CompositionLocalProvider(values,
// content).
package k0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import runtime.GroupComposer;

public final class d_2 {
    public static int L(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Sets value on the node being built (on insertion, or when the remembered value differs). */
    public static void I(Object value, GroupComposer composer, Object setter) {
        Object real = value instanceof runtime.LocalValues ? ((runtime.LocalValues) value).map
                : value instanceof layout.LayoutPolicy ? ((layout.LayoutPolicy) value).policy : value;
        androidx.compose.runtime.Composer c = composer.composer;
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, (Function2) (setter instanceof node.NodeSetter ? ((node.NodeSetter) setter).block : setter));
        }
    }

    public static void b(j1_2[] values, Object content, GroupComposer composer, int changed) {
        androidx.compose.runtime.ProvidedValue[] real = new androidx.compose.runtime.ProvidedValue[values.length];
        for (int index = 0; index < values.length; index++) {
            real[index] = values[index].value;
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, (Function2) content, composer.composer,
                changed);
    }
}
