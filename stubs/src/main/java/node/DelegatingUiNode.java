// Stand-in: Compose's DelegatingNode internals (delegate = the first delegate node).
package node;

import modifier.UiNode;

public class DelegatingUiNode extends UiNode {
    public UiNode delegate;
}
