// Stand-in: kotlinx.coroutines.internal.DispatchedContinuation (internal): resumes the continuation through its dispatcher.
package dispatch;

import concurrent.Dispatcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class InterceptedContinuation implements Continuation<Object> {
    public static final AtomicReferenceFieldUpdater stateUpdater =
        AtomicReferenceFieldUpdater.newUpdater(InterceptedContinuation.class, Object.class, "state");

    public volatile Object state;
    public final Dispatcher dispatcher;
    public final Continuation continuation;

    public InterceptedContinuation(Dispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // This stub always hands the resume to the dispatcher, unlike kotlinx's
        // DispatchedContinuation, which first checks isDispatchNeeded and otherwise resumes in
        // place.
        dispatcher.dispatch(getContext(), () -> continuation.resumeWith(result));
    }
}
