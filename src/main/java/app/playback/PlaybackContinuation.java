/*
 * Keeps the suspended state of PlaybackService.buildSnapshot across its suspension points: the
 * tracks, media map, playlists, recents, queue and car mixes gathered so far.
 */
package app.playback;

import java.util.List;
import java.util.Map;

import net.evvenia.statocyst.media.PlaybackService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public boolean done;
    public Object idx;
    public Map mediaById;
    public Object playlists;
    public Object recents;
    public PlaybackService playbackService;
    public List tracks;
    public List carMixes;
    public Object currentQueue;
    public int continuationLabel;
    public Object result;

    public final PlaybackService owner;

    public PlaybackContinuation(PlaybackService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells buildSnapshot that it is being resumed with this state object, not
        // called anew.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.buildSnapshot(this);
    }
}
