// Bridge: androidx.lifecycle.LifecycleObserver under its obfuscated name (the default observer copy e_2 extends it).
package androidx.lifecycle;

public interface t_2 extends LifecycleObserver {
}
