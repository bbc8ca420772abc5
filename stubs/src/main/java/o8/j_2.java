// Bridge: kotlin.coroutines.EmptyCoroutineContext under its obfuscated name; h is its instance.
package o8;

public final class j_2 {
    public static final kotlin.coroutines.EmptyCoroutineContext h = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
