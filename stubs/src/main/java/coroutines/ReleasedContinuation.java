// Bridge: kotlin.coroutines.jvm.internal.CompletedContinuation, the marker left once a continuation is released.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public final class ReleasedContinuation {
    public static final Continuation INSTANCE = CompletedContinuation.INSTANCE;
}
