// Stand-in: kotlinx.coroutines.CoroutineDispatcher, as the interceptor this project's ContinuationImpl expects.
package concurrent;

import kotlin.coroutines.CoroutineContext;

public abstract class Dispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable block);
}
