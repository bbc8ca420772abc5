// Bridge: R8-merged kotlin and compose statics under this name (W = RangesKt.until, O = TextStreamsKt.readText,
// o = ComparisonsKt.compareBy, p = compareValues, e = addSuppressed, l/n = coerceIn, Q = roundToInt,
// J = Icons.Filled.Favorite; K = OkHostnameVerifier.verify; a = packs two ints as IntSize/IntOffset do; b = Size(width, height); h and N: pointer-change helpers;
// P = the focus transaction manager stand-in).
package a9;

import java.io.Reader;
import java.security.cert.X509Certificate;
import java.util.Comparator;

import kotlin.ExceptionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class a_2 {
    public static d9.b_2 W(int from, int until) {
        return new d9.b_2(RangesKt.until(from, until));
    }

    public static String O(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static Comparator o(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    public static void e(Throwable failure, Throwable cause) {
        ExceptionsKt.addSuppressed(failure, cause);
    }

    /** OkHostnameVerifier.verify for one certificate (okhttp) */
    public static boolean K(String host, X509Certificate certificate) {
        return OkHostnameVerifier.INSTANCE.verify(host, certificate);
    }

    /** RangesKt.coerceIn(float) */
    public static float l(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.coerceIn(long) */
    public static long n(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** ComparisonsKt.compareValues */
    public static int p(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** MathKt.roundToInt */
    public static int Q(double value) {
        return MathKt.roundToInt(value);
    }

    public static long a(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** Stand-in for PointerEventKt.isConsumed. */
    public static boolean h(l1.l change) {
        return change.consumed;
    }

    /** Stand-in for PointerEventKt.positionChangeInternal (the stand-in change carries no positions). */
    public static long N(l1.l change, boolean ignoreConsumed) {
        return 0L;
    }

    /** Icons.Filled.Favorite. */
    public static g1.e_2 J() {
        return new g1.e_2(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** SizeKt.Size(width, height), packed. */
    public static long b(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    /** Compose's internal requireTransactionManager for a focus node (the one a1.n_2 stand-in). */
    public static a1.n_2 P(Object focusNode) {
        return a1.n_2.shared;
    }
}
