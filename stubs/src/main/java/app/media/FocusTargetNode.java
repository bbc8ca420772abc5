// Stand-in: Compose's internal FocusTargetNode as the decompiled focus copies (app/media/TaskKind) use it.
package app.media;

public class FocusTargetNode {
    public boolean focused;
}
