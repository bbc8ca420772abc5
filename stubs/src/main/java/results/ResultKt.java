// Bridge: kotlin.ResultKt.throwOnFailure under a renamed name.
package results;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
