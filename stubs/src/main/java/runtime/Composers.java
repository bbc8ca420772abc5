// Bridge: androidx.compose.runtime.Composer.Companion under an invented name (empty = getEmpty, the empty slot).
package runtime;

public final class Composers {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
