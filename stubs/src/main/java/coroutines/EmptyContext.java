// Bridge: kotlin.coroutines.EmptyCoroutineContext under a renamed name (INSTANCE).
package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
