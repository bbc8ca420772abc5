// Stand-in: Compose UI's internal FocusTargetNode under the invented name b_2's activateFocus uses (its focus state
// read and written); app.media.m_2 is the node.
package focus;

public interface FocusableNode {
    app.media.k_2 getFocusStatus();

    void setFocusStatus(app.media.k_2 status);
}
