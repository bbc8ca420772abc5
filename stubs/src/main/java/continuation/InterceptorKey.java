// Bridge: kotlin.coroutines.ContinuationInterceptor.Key under a renamed name.
package continuation;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey {
    public static final CoroutineContext.Key<ContinuationInterceptor> INSTANCE = ContinuationInterceptor.Key;
}
