// Bridge: kotlin.coroutines.EmptyCoroutineContext under a renamed name (instance).
package coroutinecontext;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
}
