// Bridge: kotlinx.coroutines.flow.FlowKt under its obfuscated name (f = collectLatest; the public one with this shape).
package k9;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class u_2 {
    public static Object f(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
