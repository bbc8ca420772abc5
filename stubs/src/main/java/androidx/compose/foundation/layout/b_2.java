// Bridge: androidx.compose.foundation.layout.BoxScopeInstance under its obfuscated name: a = the instance, a(alignment)
// = Modifier.align(alignment) (R8 folded in the receiver, always the empty Modifier).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    public w0.l a(w0.d_2 alignment) {
        return new w0.l(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment.alignment));
    }
}
