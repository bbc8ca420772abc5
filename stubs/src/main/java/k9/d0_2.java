// Bridge: kotlinx.coroutines.flow.StateFlowImpl under its obfuscated name, over a real MutableStateFlow
// (j = the private updateState(expected, update), done here as setValue).
package k9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class d0_2 implements d_2 {
    public final MutableStateFlow flow;

    public d0_2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public void j(Object expected, Object update) {
        flow.setValue(update);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
