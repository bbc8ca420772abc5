// Bridge: the ComposeUiNode constructor (ComposeUiNode.Companion.getConstructor, a Function0) under its R8 name.
package q1;

import kotlin.jvm.functions.Function0;

public class k_2 extends node.NodeFactory {
    public k_2(Function0 factory) {
        super(factory);
    }
}
