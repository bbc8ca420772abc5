// Bridge: kotlinx.coroutines.Dispatchers under a renamed name (DEFAULT = Dispatchers.Default).
package tasks;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
}
