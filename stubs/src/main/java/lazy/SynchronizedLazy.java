// Bridge: kotlin.SynchronizedLazyImpl (private) under a renamed name, held rather than extended (LazyKt.lazy makes it).
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements LazyValue {
    private final kotlin.Lazy<Object> lazy;

    public SynchronizedLazy(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
