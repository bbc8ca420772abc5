/*
 * Keeps the locals of a suspended PlaybackService.restoreQueue call, such as the saved queue, slot
 * lists, an iterator and counters, and re-enters restoreQueue with itself when resumed.
 */
package app.playback;

import java.util.Iterator;
import java.util.List;

import coroutines.ContinuationImpl;
import jvm.IntRef;
import net.evvenia.statocyst.media.PlaybackService;

public final class ServiceStartContinuation extends ContinuationImpl {
    public PlaybackService player;
    public SavedQueue savedQueue;
    public List slots;
    public List pending;
    public IntRef cursor;
    public Iterator iterator;
    public int index;
    public int count;
    public Object result;
    public int suspendState;
    public final PlaybackService service;

    public ServiceStartContinuation(PlaybackService playbackService, ContinuationImpl coroutinesContinuation) {
        super(coroutinesContinuation);
        this.service = playbackService;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption while keeping the low bits of the saved state
        // intact.
        this.suspendState |= Integer.MIN_VALUE;
        return this.service.restoreQueue(this);
    }
}
