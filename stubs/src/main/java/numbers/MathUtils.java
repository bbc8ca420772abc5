// Bridge: kotlin.comparisons.ComparisonsKt.compareValues under a renamed name.
package numbers;

import kotlin.comparisons.ComparisonsKt;

public final class MathUtils {
    public static int compare(long a, long b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
