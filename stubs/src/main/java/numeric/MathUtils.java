// Bridge: kotlin.comparisons.ComparisonsKt.compareValues under a renamed name.
package numeric;

import kotlin.comparisons.ComparisonsKt;

public final class MathUtils {
    public static int compareLongs(long a, long b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
