// Stand-in: a foundation gestures helper (PressGestureScopeImpl) under its obfuscated name.
package w;

public class k0_2 {
    public final Object scope;

    public k0_2(Object scope) {
        this.scope = scope;
    }

    /** Resets the press scope (DaoSuspendCall's last kind). */
    public void c() {
    }
}
