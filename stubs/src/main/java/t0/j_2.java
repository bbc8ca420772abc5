// Bridge: androidx.compose.runtime.saveable.SaveableStateRegistry under its obfuscated name (a = canBeSaved).
package t0;

public interface j_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
    default boolean a(Object value) {
        return canBeSaved(value);
    }
}
