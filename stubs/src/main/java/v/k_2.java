// Stand-in: androidx.compose.foundation.BorderCache (internal) under its obfuscated name (a = borderPath).
package v;

public final class k_2 {
    public c1.h_2 a;
}
