// Bridge: androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name.
package androidx.lifecycle;

public interface u0_2 extends ViewModelProvider.Factory {
}
