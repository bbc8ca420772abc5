// Bridge: R8-merged statics under this name (openConnection = the HttpURLConnection opener outline, singletonList = CollectionsKt.listOf).
package support;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DiagnosticsHelper {
    /** Declares no IOException, as the Kotlin outline doesn't; one still reaches the caller unchanged. */
    public static HttpURLConnection openConnection(String url) {
        try {
            return (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException error) {
            throw DiagnosticsHelper.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
