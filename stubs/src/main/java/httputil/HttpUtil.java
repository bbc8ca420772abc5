// Bridge: okhttp3.internal.Util under an invented name (emptyBytes = EMPTY_BYTE_ARRAY, toNonNegativeInt).
package httputil;

public final class HttpUtil {
    public static final byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private HttpUtil() {
    }

    public static int toNonNegativeInt(String value, int defaultValue) {
        return okhttp3.internal.Util.toNonNegativeInt(value, defaultValue);
    }
}
