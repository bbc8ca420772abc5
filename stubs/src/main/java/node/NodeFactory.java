// Bridge: the ComposeUiNode constructor (a Function0) under an invented name (q1.k_2 extends it).
package node;

import kotlin.jvm.functions.Function0;

public class NodeFactory {
    public final Function0 factory;

    public NodeFactory(Function0 factory) {
        this.factory = factory;
    }
}
