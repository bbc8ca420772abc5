// Stand-in: the ForceUpdateElement wrapper (a = the wrapped element) that the decompiled NodeChainKt copy
// (androidx/compose/ui/node/b_2) tests for; Compose 1.7.5 has no such class.
package androidx.compose.ui.node;

import modifier.ModifierElement;

public final class ForceUpdateElement implements ModifierElement {
    public final ModifierElement a;

    public ForceUpdateElement(ModifierElement a) {
        this.a = a;
    }
}
