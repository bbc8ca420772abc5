// Bridge: a ComposeUiNode.Companion setter (Function2<ComposeUiNode, T, Unit>) under an invented name (q1.e_2 extends it).
package node;

import kotlin.jvm.functions.Function2;

public class NodeSetter {
    public final Function2 block;

    public NodeSetter(Function2 block) {
        this.block = block;
    }
}
