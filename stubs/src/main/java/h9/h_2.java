// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name (a latch waiter; i = cancel(cause),
// not available on the stand-in).
package h9;

public class h_2 {
    public boolean i(Throwable cause) {
        throw new UnsupportedOperationException("CancellableContinuation.cancel");
    }
}
