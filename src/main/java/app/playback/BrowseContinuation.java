/*
 * Keeps the suspended state of PlaybackCallback.resolveVoiceSearch between resumptions: the saved
 * iterator, collection and items, the label, and the last result.
 */
package app.playback;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrowseContinuation extends ContinuationImpl {
    public Object currentItem;
    public Object currentPlaylist;
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int continuationLabel;
    public final PlaybackCallback owner;

    public BrowseContinuation(PlaybackCallback owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so the callee reuses this object
        // instead of wrapping a new one.
        this.continuationLabel |= Integer.MIN_VALUE;
        return owner.resolveVoiceSearch(null, this);
    }
}
