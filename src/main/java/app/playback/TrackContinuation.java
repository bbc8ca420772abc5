/*
 * Holds the suspended state of StreamFailover.findJellyfinMatches: the track and the
 * DuplicateDetector saved across suspension, the label, and the last result.
 */
package app.playback;

import app.media.importer.DuplicateDetector;

import net.evvenia.statocyst.db.MediaItemEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackContinuation extends ContinuationImpl {
    public DuplicateDetector repository;
    public MediaItemEntity track;
    public int continuationLabel;
    public Object result;
    public final StreamFailover owner;

    public TrackContinuation(StreamFailover owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets findJellyfinMatches recognise a resumption and continue from the saved
        // label.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.findJellyfinMatches(null, null, this);
    }
}
