// Bridge: kotlin.coroutines.jvm.internal.BaseContinuationImpl (internal in Kotlin, public to Java): the resume loop
// that drives invokeSuspend.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuationImpl extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public BaseContinuationImpl(Continuation completion) {
        super(completion);
    }
}
