// Bridge: R8-merged statics under this name (openConnection = the HttpURLConnection opener outline, singletonList = CollectionsKt.listOf).
package support;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DiagnosticsHelper {
    public static HttpURLConnection openConnection(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
