// Bridge: androidx.lifecycle.LifecycleEventObserver under its obfuscated name (f = onStateChanged), over the u_2 and
// n_2 bridges.
package androidx.lifecycle;

public interface s_2 extends t_2 {
    void f(u_2 source, n_2 event);
}
