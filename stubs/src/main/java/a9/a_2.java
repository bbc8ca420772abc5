// Bridge: R8-merged kotlin and compose statics under this name (W = RangesKt.until, O = TextStreamsKt.readText,
// o = ComparisonsKt.compareBy, e = addSuppressed, a = packs two ints as IntSize/IntOffset do; h and N: pointer-change helpers).
package a9;

import java.io.Reader;
import java.util.Comparator;

import kotlin.ExceptionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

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
}
