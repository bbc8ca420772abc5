// Bridge: kotlin.ResultKt under its obfuscated name (j = createFailure, as a k8.i_2).
package la;

public final class d_2 {
    public static Object j(Throwable exception) {
        return new k8.i_2(exception);
    }
}
