// Stand-in: Compose's internal pinned-item list (active = the pinned items), which the decompiled pinnable item copy
// (app/dispatch/ReferenceNode) adds itself to.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class ReferencePool {
    public final List<ReferenceNode> active = new ArrayList<>();
}
