// Bridge: kotlin.coroutines.EmptyCoroutineContext under a renamed name (INSTANCE).
package continuations;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
