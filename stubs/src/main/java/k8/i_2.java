// Stand-in: kotlin.Result.Failure (final) under its obfuscated name; la.d_2.j makes it.
package k8;

public final class i_2 {
    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }
}
