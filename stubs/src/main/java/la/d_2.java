// Bridge: kotlin.ResultKt under its obfuscated name (j = createFailure, as a k8.i_2; L = throwOnFailure, for a k8.i_2
// as for kotlin's own failure).
package la;

public final class d_2 {
    public static Object j(Throwable exception) {
        return new k8.i_2(exception);
    }

    public static void L(Object result) {
        if (result instanceof k8.i_2) {
            throw sneakyThrow(((k8.i_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
