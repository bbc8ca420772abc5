// Bridge: kotlin.jvm.functions.Function0 under a renamed name; implementors name its method get or invoke.
package app.function;

import kotlin.jvm.functions.Function0;

public interface Provider extends Function0 {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
