// Bridge: androidx.lifecycle.Lifecycle under its obfuscated name (a = addObserver, b = currentState as o_2, c = removeObserver).
package androidx.lifecycle;

public abstract class p_2 extends Lifecycle {
    public void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    public void c(Object observer) {
        removeObserver((LifecycleObserver) observer);
    }

    public o_2 b() {
        return o_2.valueOf(getCurrentState().name());
    }
}
