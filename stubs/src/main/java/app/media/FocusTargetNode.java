// Stand-in: Compose's internal FocusTargetNode as the decompiled focus copies (app/media/TaskKind,
// app/automotive/SwitchFunction) use it.
package app.media;

import modifier.UiNode;

public class FocusTargetNode extends UiNode {
    public boolean focused;
    public final Properties properties = new Properties();

    public Properties focusProperties() {
        return properties;
    }

    public static final class Properties {
        public boolean canFocus = true;
    }
}
