/*
 * Keeps the state of a suspended StreamFailover.pickCandidate call (an m9.e_2 source, the resumed
 * result and the step counter label) and re-enters that method on resumption.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation carrying the in-flight state for {@link StreamFailover#pickCandidate}. */
public final class BrowseRetryContinuation extends ContinuationImpl {
    public m9.e_2 source;
    public Object result;
    public int label;

    public final StreamFailover owner;

    public BrowseRetryContinuation(StreamFailover owner, ContinuationImpl c_1) {
        super(c_1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.pickCandidate(null, null, null, this);
    }
}
