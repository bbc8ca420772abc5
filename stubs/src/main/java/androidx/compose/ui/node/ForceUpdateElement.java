// Stand-in: the ForceUpdateElement wrapper (a = the wrapped element) that the decompiled NodeChainKt copy
// (androidx/compose/ui/node/b_2) tests for; Compose 1.7.5 has no such class.
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier.Element;

public final class ForceUpdateElement implements Element {
    public final Element a;

    public ForceUpdateElement(Element a) {
        this.a = a;
    }
}
