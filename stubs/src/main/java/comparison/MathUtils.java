// Bridge: kotlin.comparisons.ComparisonsKt.compareValues under a renamed name.
package comparison;

import kotlin.comparisons.ComparisonsKt;

public final class MathUtils {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
