package app.playback;

import coroutines.ContinuationImpl;
import androidx.media3.common.MediaItem;
import net.evvenia.statocyst.media.PlaybackService;

public final class ServiceCallContinuation extends ContinuationImpl {
    public PlaybackService player;
    public MediaItem mediaItem;
    public String mediaId;
    public PreparedTrack track;
    public Object result;
    public int suspendState;
    public final PlaybackService service;

    public ServiceCallContinuation(PlaybackService playbackService, ContinuationImpl coroutinesContinuation) {
        super(coroutinesContinuation);
        this.service = playbackService;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so resolve continues from its saved
        // state instead of starting over.
        this.suspendState = Integer.MIN_VALUE | this.suspendState;
        PlaybackService playbackService = this.service;
        // The null and false arguments are not used on resumption; the real inputs are read back
        // from this object's fields.
        return playbackService.resolve(null, null, false, this);
    }
}
