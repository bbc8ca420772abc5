// Bridge: kotlinx's NopCollector (internal) under a renamed name: a FlowCollector that drops every value.
package flowimpl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NopCollector implements FlowCollector<Object> {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
