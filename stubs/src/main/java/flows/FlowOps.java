// Bridge: kotlinx.coroutines.flow.FlowKt under a renamed name (distinctUntilChanged, first with a predicate; NO_VALUE =
// the shared-flow marker SharedFlowKt.NO_VALUE).
package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowOps {
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    public static Flow distinctUntilChanged(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
