// Bridge: R8-merged statics under this name (U = CollectionsKt.listOf(element), Y = the HttpURLConnection opener outline).
package a;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public static List U(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static HttpURLConnection Y(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
