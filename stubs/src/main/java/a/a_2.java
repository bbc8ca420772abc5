// Bridge: R8-merged statics under this name (U = CollectionsKt.listOf(element), Y = the HttpURLConnection opener outline,
// J/L = Icons.Filled.FavoriteBorder/SkipPrevious).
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

    /** CollectionsKt.build for a list builder. */
    public static List g(m8.b_2 builder) {
        return CollectionsKt.build(builder.builder);
    }

    /** Kotlin code: an IOException passes unchecked. */
    public static HttpURLConnection Y(String url) {
        try {
            return (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Its other members (Compose and icon helpers) are not written here.

    /** RoundRectKt.isSimple: all four corners share one radius, the same on both axes. */
    public static boolean T(b1.e_2 roundRect) {
        long corner = roundRect.e;
        float x = Float.intBitsToFloat((int) (corner >> 32));
        return x == Float.intBitsToFloat((int) corner) && corner == roundRect.f && corner == roundRect.g
                && corner == roundRect.h;
    }

    /** Icons.Filled.FavoriteBorder. */
    public static g1.e_2 J() {
        return new g1.e_2(androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.SkipPrevious. */
    public static g1.e_2 L() {
        return new g1.e_2(androidx.compose.material.icons.filled.SkipPreviousKt.getSkipPrevious(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Compose's internal refreshFocusEventNodes: tells the focus event nodes above of the new state; these stand-in
     *  focus nodes (app.media.m_2) have none. */
    public static void a0(app.media.m_2 node) {
    }
}
