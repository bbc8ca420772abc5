// Stand-in: androidx.compose.ui.unit.IntOffset constants under their obfuscated name (c = Zero).
package j2;

public final class i_2 {
    public static final long c = 0L;
}
