/*
 * Holds the suspended state of PlaybackService.persistPodcastResume. Its fields keep that method's
 * locals and resume point across suspension, and invokeSuspend re-enters the method with this
 * object so it continues where it stopped.
 */
package app.playback;

import net.evvenia.statocyst.media.PlaybackService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackServiceContinuation extends ContinuationImpl {

    public PlaybackService playbackService;
    public final PlaybackService outerService;
    public boolean flag;
    public long position;
    public Object result;
    public int state;

    public PlaybackServiceContinuation(PlaybackService playbackService, ContinuationImpl completion) {
        super(completion);
        this.outerService = playbackService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int mask = Integer.MIN_VALUE;
        // The value from the awaited call is stored so that persistPodcastResume can read it after
        // re-entry.
        this.result = value;
        // Marks the state so the suspend call resumes from this continuation.
        this.state |= mask;
        PlaybackService service = this.outerService;

        return service.persistPodcastResume(false, this);
    }
}
