// Stand-in: Compose's Modifier.Node internals (node, child, kinds, aggregateKinds, attached, composition locals) as
// the decompiled node traversal copies (app/automotive/SwitchFunction) read them.
package modifier;

import java.util.HashMap;
import java.util.Map;

public class UiNode {
    public UiNode node = this;
    public UiNode child;
    public int kinds;
    public int aggregateKinds;
    public boolean attached;
    public final Map<Object, Object> locals = new HashMap<>();
    public final java.util.List<UiNode> children = new java.util.ArrayList<>();
}
