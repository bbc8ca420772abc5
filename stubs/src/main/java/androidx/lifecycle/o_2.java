// Bridge: androidx.lifecycle.Lifecycle.State under its obfuscated name (p_2.b maps the real state by name).
package androidx.lifecycle;

public enum o_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
