// Bridge: kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name (a.m = Dispatchers.Main.immediate).
package m9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class o_2 {
    public static final class Main {
        public final CoroutineContext m = Dispatchers.getMain().getImmediate();
    }

    public static final Main a = new Main();
}
