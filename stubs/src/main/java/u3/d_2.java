// Bridge: androidx.media3.common.util.Log under its obfuscated name (m = w).
package u3;

public final class d_2 {
    public static void m(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }
}
