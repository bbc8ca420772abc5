// Bridge: kotlinx.coroutines.JobSupport under its obfuscated name (L = invokeOnCompletion(onCancelling,
// invokeImmediately, handler)).
package h9;

public interface k1_2 extends a1_2 {
    default kotlinx.coroutines.DisposableHandle L(boolean onCancelling, boolean invokeImmediately, x0_2 handler) {
        return invokeOnCompletion(onCancelling, invokeImmediately, handler.handler);
    }
}
