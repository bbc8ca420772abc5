// Stand-in: kotlinx's dropWhile operator flow (internal SafeFlow body) under a renamed name.
package flowops;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OperatorFlow implements Flow<Object> {
    public final int kind;
    public final Object upstream;
    public final Object step;

    public OperatorFlow(int kind, Object upstream, Object step) {
        this.kind = kind;
        this.upstream = upstream;
        this.step = step;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // This stub returns Unit without collecting upstream or emitting anything, unlike
        // kotlinx's dropWhile flow.
        return kotlin.Unit.INSTANCE;
    }
}
