/*
 * Keeps the state of a suspended StreamFailover.resolveStreamUrl call between resumptions, and
 * resuming it re-enters that method with this object.
 */
package app.playback;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation carrying the in-flight state for {@link StreamFailover#resolveStreamUrl}. */
public final class ArtworkContinuation extends ContinuationImpl {
    public m8.b_2 left;
    public m8.b_2 right;
    public Object result;
    public Context context;
    public boolean flag;
    public int label;
    public Object pendingValue;

    public final StreamFailover owner;

    public ArtworkContinuation(StreamFailover owner, ContinuationImpl c_1) {
        super(c_1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering resolveStreamUrl; the step counter itself
        // stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveStreamUrl(null, null, null, false, this);
    }
}
