/*
 * Holds the suspended state of PlaybackCallback.playRadio: the radio source, queue, iterator and
 * playback service saved across its suspension points, plus the label and the latest result.
 */
package app.playback;

import java.util.Collection;
import java.util.Iterator;

import app.radio.RadioResult;

import net.evvenia.statocyst.media.PlaybackService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBrowseContinuation extends ContinuationImpl {
    public String id;
    public Iterator iterator;
    public PlaybackService playback;
    public Collection queue;
    public RadioResult source;
    public int continuationLabel;
    public Object result;
    public final PlaybackCallback owner;
    public PlaybackCallback ownerService;

    public LoadBrowseContinuation(PlaybackCallback owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so playRadio is re-entered with this object rather than
        // fresh arguments.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.playRadio(null, this);
    }
}
