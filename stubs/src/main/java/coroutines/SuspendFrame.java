// Bridge: kotlin.coroutines.jvm.internal.ContinuationImpl (internal in Kotlin, public to Java) under a renamed name; one with q8.c_2.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendFrame extends q8.c_2 {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
