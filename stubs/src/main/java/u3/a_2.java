// Bridge: androidx.media3.common.util.Assertions under its obfuscated name (m = checkNotNull).
package u3;

public final class a_2 {
    public static <T> T m(T reference) {
        return androidx.media3.common.util.Assertions.checkNotNull(reference);
    }
}
