// Bridge: kotlin.ResultKt under its obfuscated name (j = createFailure, L = throwOnFailure).
package la;

public final class d_2 {
    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
