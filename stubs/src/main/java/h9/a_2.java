// Bridge: kotlinx.coroutines.AbstractCoroutine (a coroutine that is its own receiver scope and completion) under its
// obfuscated name.
package h9;

import kotlin.coroutines.CoroutineContext;

public abstract class a_2<T> extends kotlinx.coroutines.AbstractCoroutine<T> {
    public a_2(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }
}
