// Bridge: androidx.lifecycle.LifecycleOwner under its obfuscated name, whose lifecycle is the p_2 bridge.
package androidx.lifecycle;

public interface u_2 {
    p_2 getLifecycle();
}
