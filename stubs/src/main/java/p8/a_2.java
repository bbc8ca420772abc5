// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name (the COROUTINE_SUSPENDED marker).
package p8;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
