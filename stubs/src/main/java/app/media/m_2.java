// Stand-in: Compose UI's internal FocusTargetNode under its obfuscated name, for the decompiled focus copies in b_2:
// r0/u0 = focusState get/set, q0 = fetchFocusProperties (j, k = the enter and exit handlers), u/v = the guards set
// while those are read. Also the focus.FocusableNode that b_2's activateFocus takes.
package app.media;

public class m_2 extends w0.k_2 implements focus.FocusableNode {
    public boolean u;
    public boolean v;
    private k_2 state = k_2.Inactive;
    private final Properties properties = new Properties();

    public k_2 r0() {
        return state;
    }

    public void u0(k_2 state) {
        this.state = state;
    }

    public Properties q0() {
        return properties;
    }

    @Override
    public k_2 getFocusStatus() {
        return r0();
    }

    @Override
    public void setFocusStatus(k_2 status) {
        u0(status);
    }

    public static final class Properties {
        public final Object j = new Object();
        public final Object k = new Object();
    }
}
