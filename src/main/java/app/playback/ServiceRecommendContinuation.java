/*
 * Saves the state of a suspended PlaybackService.loadLibraryItems call; when resumed, it stores
 * the resume value in result and calls loadLibraryItems again with itself.
 */
package app.playback;

import coroutines.ContinuationImpl;
import net.evvenia.statocyst.media.PlaybackService;

public final class ServiceRecommendContinuation extends ContinuationImpl {
    public PlaybackService player;
    public Object result;
    public int suspendState;
    public final PlaybackService service;

    public ServiceRecommendContinuation(PlaybackService playbackService, ContinuationImpl coroutinesContinuation) {
        super(coroutinesContinuation);
        this.service = playbackService;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so loadLibraryItems continues from its saved state.
        this.suspendState |= Integer.MIN_VALUE;
        PlaybackService playbackService = this.service;
        return playbackService.loadLibraryItems(this);
    }
}
