// Bridge: kotlin.coroutines.EmptyCoroutineContext under its obfuscated name (h = INSTANCE).
package o8;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final EmptyCoroutineContext h = EmptyCoroutineContext.INSTANCE;
}
