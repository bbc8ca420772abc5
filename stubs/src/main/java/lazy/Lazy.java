// Stand-in: kotlin.UnsafeLazyImpl (internal, fields private) under a renamed name; the files set its initializer
// (function0Function) and value (initialized) directly.
package lazy;

import kotlin.jvm.functions.Function0;

public final class Lazy implements LazyValue {
    public Function0 function0Function;
    public Object initialized = UnsafeLazy.instance;

    @Override
    public Object getValue() {
        if (initialized == UnsafeLazy.instance) {
            initialized = function0Function.invoke();
            function0Function = null;
        }
        return initialized;
    }

    @Override
    public boolean isInitialized() {
        return initialized != UnsafeLazy.instance;
    }
}
