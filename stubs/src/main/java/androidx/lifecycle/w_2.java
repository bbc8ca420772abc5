// Bridge: androidx.lifecycle.LifecycleRegistry under its obfuscated name (f = handleLifecycleEvent), for an owner
// typed as the u_2 bridge.
package androidx.lifecycle;

public class w_2 extends p_2 {
    private final LifecycleRegistry registry;

    public w_2(u_2 owner) {
        registry = LifecycleRegistry.createUnsafe(() -> this);
    }

    public void f(n_2 event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return registry.getCurrentState();
    }
}
