// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, on this project's ContinuationImpl.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Unlike Kotlin's SuspendLambda, no arity or FunctionBase.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }
}
