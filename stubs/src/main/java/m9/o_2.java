// Bridge: kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name: a = the main dispatcher, whose
// field m the files read for Main.immediate.
package m9;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final Main a = new Main();

    /** Stand-in holder for the loaded main dispatcher (m = immediate). */
    public static final class Main {
        public final MainCoroutineDispatcher m = Dispatchers.getMain().getImmediate();
    }
}
