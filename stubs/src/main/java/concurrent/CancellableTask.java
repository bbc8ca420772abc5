// Stand-in: kotlinx.coroutines.CancellableContinuationImpl (internal), as the reusable state of an intercepted continuation.
package concurrent;

public interface CancellableTask {
    void detach();
}
