// Bridge: androidx.compose.runtime.Composer.Companion.getEmpty() (the empty slot marker) under its obfuscated name.
package k0;

public final class l {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
