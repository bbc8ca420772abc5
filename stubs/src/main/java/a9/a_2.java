// Bridge: R8-merged kotlin statics under this name (W = RangesKt.until, O = TextStreamsKt.readText).
package a9;

import java.io.Reader;

import kotlin.io.TextStreamsKt;
import kotlin.ranges.RangesKt;

public final class a_2 {
    public static d9.b_2 W(int from, int until) {
        return new d9.b_2(RangesKt.until(from, until));
    }

    public static String O(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
