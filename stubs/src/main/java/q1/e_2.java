// Bridge: a ComposeUiNode.Companion setter (Function2<ComposeUiNode, T, Unit>) under its obfuscated name.
package q1;

import kotlin.jvm.functions.Function2;

public class e_2 extends node.NodeSetter {
    public e_2(Function2 block) {
        super(block);
    }
}
