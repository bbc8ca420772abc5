// Bridge: androidx.lifecycle.Lifecycle.Event under its obfuscated name (w_2.f maps it onto the real event by name).
package androidx.lifecycle;

public enum n_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
