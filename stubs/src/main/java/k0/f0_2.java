// Bridge: androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name, for locals whose values the
// files hold as bridges (a Color as c1.p_2, a Dp as j2.e_2): reading wraps the real value, b (provides) unwraps it.
package k0;

import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function1;

public class f0_2 extends runtime.ProvidableLocal {
    public final ProvidableCompositionLocal local;
    private final Function1<Object, Object> toReal;

    public f0_2(ProvidableCompositionLocal local, Function1<Object, Object> toBridge, Function1<Object, Object> toReal) {
        super(composer -> toBridge.invoke(composer.consume(local)));
        this.local = local;
        this.toReal = toReal;
    }

    public j1_2 b(Object value) {
        return new j1_2(local.provides(toReal.invoke(value)));
    }
}
