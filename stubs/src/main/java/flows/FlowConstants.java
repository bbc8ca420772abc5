// Bridge: kotlinx.coroutines.flow.FlowKt.DEFAULT_CONCURRENCY under a renamed name.
package flows;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowConstants {
    public static final int DEFAULT_CONCURRENCY = FlowKt.getDEFAULT_CONCURRENCY();
}
