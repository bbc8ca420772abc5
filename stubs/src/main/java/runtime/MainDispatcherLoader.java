// Bridge: kotlinx.coroutines.internal.MainDispatcherLoader under a renamed name (DISPATCHER = Dispatchers.Main).
package runtime;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher DISPATCHER = Dispatchers.getMain();
}
