/*
 * Reacts to ExoPlayer events on behalf of a PlaybackService, keeping the service's jobs, flags,
 * saved queue and widget in step with the player. Each callback reads or replaces shared service
 * state. refreshJob, prefetchJob and resumeSaveJob are cancelled before a new job is stored in
 * them, waitingForNetwork is a static flag on PlaybackService, and pendingResolves limits 404
 * retries. Most callbacks end with persistQueue, publishWidgetState or refreshCustomLayout. Item
 * transitions also drive the restore append and prefetch work, and errors are split between a
 * network retry monitor and handlePlaybackError.
 */
package app.playback;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder;
import app.cache.PrefetchTask;
import app.dispatch.RestoreState;
import app.jobs.QueueSyncJob;
import app.library.jobs.EventEmitter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import net.evvenia.statocyst.media.PlaybackService;
import queue.PendingShuffleOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PlaybackListener implements Player.Listener {
    public final PlaybackService service;
    public final ExoPlayer player;

    public PlaybackListener(PlaybackService service, ExoPlayer playerImpl) {
        this.service = service;
        this.player = playerImpl;
    }

    /**
     * State 3 ends the refresh job and clears waitingForNetwork. State 2 with playWhenReady true
     * restarts the pending job. Any other combination cancels it, so prefetchJob never holds a
     * stale job.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        PlaybackService playbackService = this.service;
        // 3 is Player.STATE_READY and 2 is Player.STATE_BUFFERING. Once the player is ready the
        // refresh job reference is dropped as well as cancelled, so onPlayerError can start a new
        // one later.
        if (state == 3) {
            Job taskJob = playbackService.refreshJob;
            if (taskJob != null) {
                taskJob.cancel((CancellationException) null);
            }
            playbackService.refreshJob = null;
            PlaybackService.waitingForNetwork = false;
        }
        if (state == 2 && player.getPlayWhenReady()) {
            Job taskJob2 = playbackService.prefetchJob;
            if (taskJob2 != null) {
                taskJob2.cancel((CancellationException) null);
            }
            // Cancelling before launching keeps at most one such job in prefetchJob.
            // onPlayWhenReadyChanged uses the same pair of steps.
            playbackService.prefetchJob = h9.a0_2.s(playbackService.scope, null, new PlaybackSuspendLambda(playbackService, 7), 3);
        } else {
            Job taskJob3 = playbackService.prefetchJob;
            if (taskJob3 != null) {
                taskJob3.cancel((CancellationException) null);
            }
        }
        // Runs for every state, including states that touch no job.
        this.service.publishWidgetState();
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
        PlaybackService playbackService = this.service;
        EventEmitter playlistStore = PlaybackService.sharedPlaylistStore;
        // The queue is saved before the layout refresh, in the same order as onRepeatModeChanged,
        // so either toggle leaves the stored queue matching the player.
        playbackService.persistQueue();
        playbackService.refreshCustomLayout();
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Intrinsics.checkNotNullParameter(mediaMetadata, "mediaMetadata");
        // Only the widget is refreshed here. A metadata change does not save the queue.
        this.service.publishWidgetState();
    }

    /**
     * Becoming active resets the error count and pendingResolves, so every item gets its single 404
     * retry again. Becoming inactive stops the resumeSaveJob and saves the queue.
     */
    @Override
    public final void onIsPlayingChanged(boolean active) {
        PlaybackService playbackService = this.service;
        CoroutineScope coroutineScope = playbackService.scope;
        if (active) {
            playbackService.consecutiveErrors = 0;
            playbackService.pendingResolves.clear();
            // onTrackChanged runs on every start of playback, before the history check and whether
            // or not the track is new.
            playbackService.onTrackChanged();
            MediaItem currentMediaItem = playbackService.getPlayer().getCurrentMediaItem();
            // History is recorded only when the CapacitorStorage preference listeningHistory holds
            // the string "true". A missing key reads as "false".
            if (currentMediaItem != null && Intrinsics.areEqual(playbackService.getSharedPreferences("CapacitorStorage", 0).getString("listeningHistory", "false"), "true")) {
                String str = currentMediaItem.mediaId;
                BaseBundle baseBundle = currentMediaItem.mediaMetadata.extras;
                String string;
                // The recorded id is the extras trackId if present, else the id that
                // MediaIds.trackIdFromMediaId derives from mediaId, else the raw mediaId. Example:
                // with no extras and a null derived id, str stays the mediaId.
                if (baseBundle == null || (string = baseBundle.getString("trackId")) == null) {
                    Intrinsics.checkNotNullExpressionValue(str, "mediaId");
                    string = MediaIds.trackIdFromMediaId(str);
                }
                if (string == null) {
                    Intrinsics.checkNotNullExpressionValue(str, "mediaId");
                } else {
                    str = string;
                }
                // lastTrackId stops the same track from being recorded twice in a row.
                if (!str.equals(playbackService.lastTrackId)) {
                    playbackService.lastTrackId = str;
                    // The Job returned for PlaybackContinuation2 is not stored, so nothing here
                    // cancels it.
                    h9.a0_2.s(coroutineScope, null, new PlaybackContinuation2(2, playbackService, str), 3);
                }
            }
            Job taskJob = playbackService.resumeSaveJob;
            if (taskJob != null) {
                taskJob.cancel((CancellationException) null);
            }
            // Cancel-then-launch keeps at most one job in resumeSaveJob.
            playbackService.resumeSaveJob = h9.a0_2.s(coroutineScope, null, new PlaybackSuspendLambda(playbackService, 4), 3);
            // Returning here keeps the pause branch below from running when playback starts.
            return;
        }
        // Playback stopped: resumeSaveJob is cancelled so it does not keep running, then the queue
        // is saved and a PlaybackSuspendLambda with code 1 is launched.
        Job taskJob2 = playbackService.resumeSaveJob;
        if (taskJob2 != null) {
            taskJob2.cancel((CancellationException) null);
        }
        playbackService.persistQueue();
        h9.a0_2.s(coroutineScope, null, new PlaybackSuspendLambda(playbackService, 1), 3);
    }

    /**
     * The mode value is not used. As with the shuffle change, the queue is saved and session commands are rebuilt.
     */
    @Override
    public final void onRepeatModeChanged(int mode) {
        PlaybackService playbackService = this.service;
        EventEmitter playlistStore = PlaybackService.sharedPlaylistStore;
        playbackService.persistQueue();
        playbackService.refreshCustomLayout();
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Reason 1 is Player.MEDIA_ITEM_TRANSITION_REASON_AUTO. When lastResolvedMediaId differs
        // from the new item's track id, a job built from androidx.room.q_2 with the previous id is
        // launched.
        if (reason == 1) {
            String str = this.service.lastResolvedMediaId;
            if (str != null) {
                String stringFromMediaId;
                // A null mediaItem is compared as null, so any non-null lastResolvedMediaId counts
                // as different.
                if (mediaItem != null) {
                    stringFromMediaId = mediaItem.mediaId;
                    BaseBundle baseBundle = mediaItem.mediaMetadata.extras;
                    String string;
                    if (baseBundle == null || (string = baseBundle.getString("trackId")) == null) {
                        Intrinsics.checkNotNullExpressionValue(stringFromMediaId, "mediaId");
                        string = MediaIds.trackIdFromMediaId(stringFromMediaId);
                    }
                    if (string == null) {
                        Intrinsics.checkNotNullExpressionValue(stringFromMediaId, "mediaId");
                    } else {
                        stringFromMediaId = string;
                    }
                } else {
                    stringFromMediaId = null;
                }
                if (!str.equals(stringFromMediaId)) {
                    PlaybackService playbackService = this.service;
                    h9.a0_2.s(playbackService.scope, null, new androidx.room.q_2(playbackService, str, null, 16), 3);
                }
            }
        }
        // Reason 3 is Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED. Every other reason
        // resolves the now current index again.
        if (reason != 3) {
            EventEmitter playlistStore = PlaybackService.sharedPlaylistStore;
            PlaybackService.waitingForNetwork = false;
            Job taskJob = this.service.refreshJob;
            if (taskJob != null) {
                taskJob.cancel((CancellationException) null);
            }
            PlaybackService playbackService2 = this.service;
            playbackService2.refreshJob = null;
            // Clearing waitingForNetwork and the refresh job first means the reload does not race an
            // earlier retry.
            playbackService2.resolveAt(player.getCurrentMediaItemIndex(), null, false, null);
        }
        this.service.publishWidgetState();
        // Widget and queue are updated for every reason, before the restore check.
        this.service.persistQueue();
        PlaybackService playbackService3 = this.service;
        RestoreState restoreState = playbackService3.tempState;
        if (restoreState != null) {
            int mediaItemCount = playbackService3.getPlayer().getMediaItemCount();
            // An empty player leaves tempState as it is, for a later transition.
            if (mediaItemCount != 0) {
                ExoPlayer playerApi = playbackService3.getPlayer();
                int lastIndex = mediaItemCount - 1;
                String str3 = playerApi.getMediaItemAt(lastIndex).mediaId;
                Intrinsics.checkNotNullExpressionValue(str3, "mediaId");
                // tempState lives only while the player's last item is the anchorMediaId it
                // recorded. Once the last item differs, tempState is dropped and no more restored
                // items are appended.
                if (!str3.equals((String) restoreState.anchorMediaId)) {
                    playbackService3.tempState = null;
                } else {
                    // Example: 40 items with current index 14 gives lastIndex 39 and itemsAhead
                    // 25, so the append job starts. At index 13 itemsAhead is 26, and nothing is
                    // appended unless shuffle is on.
                    int itemsAhead = lastIndex - playbackService3.getPlayer().getCurrentMediaItemIndex();
                    ExoPlayer playerImpl = playbackService3.getPlayer();
                    boolean shuffleModeEnabled = playerImpl.getShuffleModeEnabled();
                    // Append the rest of the restored queue once playback gets close to its end.
                    if (((List) restoreState.items).size() - restoreState.startIndex > 0 && (shuffleModeEnabled || itemsAhead <= 25)) {
                        h9.a0_2.s(playbackService3.scope, null, new QueueSyncJob(playbackService3, restoreState, null), 3);
                    }
                }
            }
        }
        PlaybackService playbackService4 = this.service;
        // A null mediaItem skips prefetching, but the layout refresh and onTrackChanged below
        // still run.
        if (mediaItem != null) {
            String str4 = mediaItem.mediaId;
            BaseBundle baseBundle2 = mediaItem.mediaMetadata.extras;
            String string2;
            if (baseBundle2 == null || (string2 = baseBundle2.getString("trackId")) == null) {
                Intrinsics.checkNotNullExpressionValue(str4, "mediaId");
                string2 = MediaIds.trackIdFromMediaId(str4);
            }
            if (string2 == null) {
                Intrinsics.checkNotNullExpressionValue(str4, "mediaId");
            } else {
                str4 = string2;
            }
            // Collect the current item and up to five upcoming remote items for prefetching.
            ArrayList arrayList = new ArrayList<>();
            if (PlaybackService.Companion.isRemoteStream(mediaItem)) {
                String uri = null;
                MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
                if (localConfiguration != null) {
                    Uri uriValue = localConfiguration.uri;
                    if (uriValue != null) {
                        uri = uriValue.toString();
                    }
                }
                // The current item passes through this "/stream.mp3?" URI test. Items found by the
                // loop below skip it.
                if (uri == null || !g9.e_2.o0(uri, "/stream.mp3?", false)) {
                    arrayList.add(str4);
                }
            }
            int currentMediaItemIndex;
            // The walk uses the player's repeat and shuffle settings, so prefetch follows the
            // order in which items will play.
            int nextIndex = currentMediaItemIndex = playbackService4.getPlayer().getCurrentMediaItemIndex();
            for (int step = 0; step < 5; step++) {
                Timeline currentTimeline = playbackService4.getPlayer().getCurrentTimeline();
                ExoPlayer playerImpl2 = playbackService4.getPlayer();
                int repeatMode = playerImpl2.getRepeatMode();
                ExoPlayer playerImpl3 = playbackService4.getPlayer();
                nextIndex = currentTimeline.getNextWindowIndex(nextIndex, repeatMode, playerImpl3.getShuffleModeEnabled());
                // -1 is C.INDEX_UNSET, returned past the end of a queue that does not repeat.
                // Coming back to the start index means repeat wrapped the whole queue. Example: 3
                // items with repeat all and current 0 visit 1 and 2, then 0 ends the loop.
                if (nextIndex == -1 || nextIndex == currentMediaItemIndex) {
                    break;
                }
                MediaItem mediaItemAt = playbackService4.getPlayer().getMediaItemAt(nextIndex);
                Intrinsics.checkNotNullExpressionValue(mediaItemAt, "getMediaItemAt(...)");
                // Non-remote items are skipped but still use up one of the five steps.
                if (PlaybackService.Companion.isRemoteStream(mediaItemAt)) {
                    String str6 = mediaItemAt.mediaId;
                    BaseBundle baseBundle3 = mediaItemAt.mediaMetadata.extras;
                    String string3;
                    if (baseBundle3 == null || (string3 = baseBundle3.getString("trackId")) == null) {
                        Intrinsics.checkNotNullExpressionValue(str6, "mediaId");
                        string3 = MediaIds.trackIdFromMediaId(str6);
                    }
                    if (string3 == null) {
                        Intrinsics.checkNotNullExpressionValue(str6, "mediaId");
                    } else {
                        str6 = string3;
                    }
                    arrayList.add(str6);
                }
            }
            if (!arrayList.isEmpty()) {
                ArtworkResolver artworkResolver = playbackService4.getResolver();
                // A missing cache_budget_bytes reads as 0, which turns prefetching off. A positive
                // budget is passed to each PrefetchTask.
                long budget = ((SharedPreferences) artworkResolver.mixLazy.getValue()).getLong("cache_budget_bytes", 0L);
                if (budget > 0L) {
                    ArrayList arrayList2 = ArtworkResolver.pending;
                    // Holding the shared list's lock makes cancel, clear and resubmit one step for
                    // any other code that locks the same list.
                    synchronized (arrayList2) {
                        Iterator it = arrayList2.iterator();
                        // cancel(false) does not interrupt tasks already running; it only stops
                        // those that have not started.
                        while (it.hasNext()) {
                            ((Future) it.next()).cancel(false);
                        }
                        ArtworkResolver.pending.clear();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Future future = ArtworkResolver.executor.submit(new PrefetchTask(artworkResolver, (String) it2.next(), budget, 1));
                            Intrinsics.checkNotNullExpressionValue(future, "submit(...)");
                            ArtworkResolver.pending.add(future);
                        }
                    }
                }
            }
        }
        // Both calls run after every transition, even when prefetch was skipped.
        this.service.refreshCustomLayout();
        this.service.onTrackChanged();
    }

    /**
     * restoredShuffle is consumed the first time the player has items. If the item count and every
     * mediaId still match, the saved shuffle order is reapplied and the method returns without
     * saving or notifying. Otherwise the change is handled like any other timeline change.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        PlaybackService playbackService = this.service;
        PendingShuffleOrder queueOrder = playbackService.restoredShuffle;
        if (queueOrder != null) {
            List arrayList = queueOrder.getMediaIds();
            // With an empty player the saved order is kept for a later call, and this call falls
            // through to save and notify.
            if (playbackService.getPlayer().getMediaItemCount() != 0) {
                playbackService.restoredShuffle = null;
                // Reapply the saved shuffle order only if the queue still holds the saved items.
                if (playbackService.getPlayer().getMediaItemCount() == arrayList.size()) {
                    int lastIndex = arrayList.size() - 1;
                    d9.b_2 intProgression = new d9.d_2(0, lastIndex, 1);
                    // The labelled block ends one of two ways. A mismatched id saves, notifies and
                    // returns inside the loop. Breaking out of the block leads to the reapply code
                    // below.
                    compare: {
                        if (!(intProgression instanceof Collection) || !((Collection) intProgression).isEmpty()) {
                            d9.c_2 iterator = intProgression.iterator();
                            int nextInt;
                            do {
                                if (!iterator.j) {
                                    break compare;
                                }
                                nextInt = iterator.nextInt();
                            } while (Intrinsics.areEqual(playbackService.getPlayer().getMediaItemAt(nextInt).mediaId, arrayList.get(nextInt)));
                            playbackService.persistQueue();
                            playbackService.notifyChildrenChanged("queue");
                            return;
                        }
                    }
                    ExoPlayer playerApi = playbackService.getPlayer();
                    // The saved order is turned into the int array of indices that
                    // DefaultShuffleOrder takes.
                    int[] order = CollectionsKt.toIntArray(queueOrder.getOrder());
                    long nanoTime = System.nanoTime();
                    // The order is copied and given a fresh nanoTime seed, so later reshuffles
                    // differ between runs.
                    int[] shuffled = Arrays.copyOf(order, order.length);
                    DefaultShuffleOrder shuffleOrder = new DefaultShuffleOrder(shuffled, nanoTime);
                    playerApi.setShuffleOrder(shuffleOrder);
                    return;
                }
            }
        }
        // Reached when there is no saved order, when the player is empty, or when the item counts
        // differ.
        playbackService.persistQueue();
        playbackService.notifyChildrenChanged("queue");
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlaybackService playbackService = this.service;
        ExoPlayer playerImpl = this.player;
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        long positionMs = newPosition.positionMs;
        // On a "/stream.mp3?" URI, a reason-1 move past 5000 ms reloads the current index from
        // that position. Example: a move to 12000 ms calls resolveAt with 12000.
        if (reason == 1 && positionMs > 5000L) {
            MediaItem currentMediaItem = playerImpl.getCurrentMediaItem();
            MediaItem.LocalConfiguration localConfiguration;
            Uri uri;
            String str;
            if (currentMediaItem != null && (localConfiguration = currentMediaItem.localConfiguration) != null && (uri = localConfiguration.uri) != null) {
                str = uri.toString();
            } else {
                str = null;
            }
            // A seek within the first 5000 ms, or on any other URI, is left to the player.
            if (str != null && g9.e_2.o0(str, "/stream.mp3?", false)) {
                playbackService.resolveAt(playerImpl.getCurrentMediaItemIndex(), null, false, positionMs);
            }
        }
        // Reason 0 is Player.DISCONTINUITY_REASON_AUTO_TRANSITION and 1 is
        // DISCONTINUITY_REASON_SEEK. Other reasons neither save the queue nor launch the
        // PlaybackSuspendLambda with code 2.
        if (reason == 0 || reason == 1) {
            EventEmitter playlistStore = PlaybackService.sharedPlaylistStore;
            playbackService.persistQueue();
            h9.a0_2.s(playbackService.scope, null, new PlaybackSuspendLambda(playbackService, 2), 3);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        PlaybackService playbackService = this.service;
        CoroutineScope coroutineScope = playbackService.scope;
        Intrinsics.checkNotNullParameter(playbackError, "error");
        Log.w("PlaybackService", "player error: ".concat(playbackError.getErrorCodeName()), playbackError);
        Throwable cause = playbackError.getCause();
        HttpDataSource.InvalidResponseCodeException httpError;
        // A status code comes only from an InvalidResponseCodeException that is the direct cause.
        // Any other cause leaves statusCode null.
        if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
            httpError = (HttpDataSource.InvalidResponseCodeException) cause;
        } else {
            httpError = null;
        }
        Integer statusCode;
        if (httpError != null) {
            statusCode = httpError.responseCode;
        } else {
            statusCode = null;
        }
        int errorCode = playbackError.errorCode;
        // Server errors and network failures go to the retry job instead of the error handler.
        retry: {
            // When an HTTP status exists, the error codes are not checked.
            if (statusCode != null) {
                d9.b_2 serverErrors = new d9.d_2(500, 599, 1);
                int intValue = statusCode;
                if (500 <= intValue && intValue <= serverErrors.i) {
                    break retry;
                }
            } else if (errorCode == 2001 || errorCode == 2002 || errorCode == 2000) {
                break retry;
            }
            MediaItem currentMediaItem = player.getCurrentMediaItem();
            // A 404 on a non-remote item is retried once per mediaId, because pendingResolves.add is
            // false on later attempts. Later 404s go to handlePlaybackError.
            if (statusCode != null && statusCode.intValue() == 404 && currentMediaItem != null && !PlaybackService.Companion.isRemoteStream(currentMediaItem)) {
                Set set = playbackService.pendingResolves;
                String str = currentMediaItem.mediaId;
                Intrinsics.checkNotNullExpressionValue(str, "mediaId");
                if (set.add(str)) {
                    // checkItemGone receives the failing item, and the return skips
                    // handlePlaybackError on this first attempt.
                    h9.a0_2.s(coroutineScope, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> ItemGoneCheckerKt.checkItemGone(playbackService, currentMediaItem, (kotlin.coroutines.Continuation) continuation), 3);
                    return;
                }
            }
            playbackService.handlePlaybackError(playbackError);
            return;
        }
        // While refreshJob is active, further failures start nothing, so a burst of errors starts
        // one monitorPlayback job. A finished or cancelled job is replaced.
        Job taskJob = playbackService.refreshJob;
        if (taskJob != null && taskJob.isActive()) {
            return;
        }
        playbackService.refreshJob = h9.a0_2.s(coroutineScope, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> PlaybackMonitorKt.monitorPlayback(playbackService, (CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * playWhenReady true while the player reports 2 restarts the prefetchJob, as in onPlaybackStateChanged. False
     * clears waitingForNetwork and cancels the refresh job.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        if (playWhenReady) {
            PlaybackService playbackService = this.service;
            EventEmitter playlistStore = PlaybackService.sharedPlaylistStore;
            // 2 is Player.STATE_BUFFERING. Asking to play while buffering restarts the job with
            // code 7.
            if (playbackService.getPlayer().getPlaybackState() == 2) {
                PlaybackService playbackService2 = this.service;
                Job taskJob = playbackService2.prefetchJob;
                if (taskJob != null) {
                    taskJob.cancel((CancellationException) null);
                }
                playbackService2.prefetchJob = h9.a0_2.s(playbackService2.scope, null, new PlaybackSuspendLambda(playbackService2, 7), 3);
            }
        }
        if (!playWhenReady) {
            PlaybackService.waitingForNetwork = false;
            Job taskJob2 = this.service.refreshJob;
            if (taskJob2 != null) {
                taskJob2.cancel((CancellationException) null);
            }
            // Dropping the reference lets the next network error in onPlayerError start a fresh
            // monitor job.
            this.service.refreshJob = null;
        }
        this.service.publishWidgetState();
    }
}
