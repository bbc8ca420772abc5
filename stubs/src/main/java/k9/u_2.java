// Bridge: kotlinx.coroutines.flow.FlowKt under its obfuscated name (f = first(flow, predicate)).
package k9;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class u_2 {
    public static Object f(d_2 flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
