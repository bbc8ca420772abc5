/*
 * Suspend-lambda body that hands the captured items, id set and key list to MixBuilder.buildMix
 * and returns its result.
 */
package app.playback;

import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class LoadNodesContinuation extends q8.i_2 implements x8.e_2 {
    public final List items;
    public final Set ids;
    public final List keys;

    public LoadNodesContinuation(List items, Set ids, List keys, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.ids = ids;
        this.keys = keys;
    }

    /**
     * Makes a fresh instance with the same captured lists for the given continuation; the first
     * argument is not used.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        Set ids = this.ids;
        List keys = this.keys;
        return new LoadNodesContinuation(items, ids, keys, continuation);
    }

    /**
     * Invocation creates a new instance, then runs invokeSuspend with Unit, so each call works on
     * its own object.
     */
    @Override
    public final Object g(Object o, Object o1) {
        return ((LoadNodesContinuation) create((h9.x_2) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        la.d_2.L(o);

        return MixBuilder.buildMix(this.items, this.ids, this.keys);
    }
}
