package app.playback;

import a4.b2_2;
import a4.v1_2;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import app.cache.PrefetchTask;
import app.dispatch.RestoreState;
import app.jobs.QueueSyncJob;
import app.store.PlaylistStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Future;
import net.evvenia.statocyst.media.PlaybackService;

/**
 * Bridges player callbacks to the service. Each callback cancels or restarts the service's
 * background jobs, saves the queue, and refreshes widget and session state, so these handlers must
 * stay quick and non-blocking.
 */
public final class PlaybackListener implements r3.a1_2 {
    public final PlaybackService service;
    public final a4.r0_2 player;

    public PlaybackListener(PlaybackService service, a4.r0_2 playerImpl) {
        this.service = service;
        this.player = playerImpl;
    }

    /**
     * State 3 ends the secondary job and clears the running flag. State 2 with player.i() true
     * restarts the pending job. Any other combination cancels it, so pendingPlayer never holds a
     * stale job.
     */
    @Override
    public final void E(int state) {
        PlaybackService playbackService = this.service;
        if (state == 3) {
            h9.k1_2 taskJob = playbackService.secondaryPlayer;
            if (taskJob != null) {
                taskJob.c(null);
            }
            playbackService.secondaryPlayer = null;
            PlaybackService.running = false;
        }
        if (state == 2 && player.i()) {
            h9.k1_2 taskJob2 = playbackService.pendingPlayer;
            if (taskJob2 != null) {
                taskJob2.c(null);
            }
            // The previous job is cancelled before launching, so at most one pending job runs at a
            // time.
            playbackService.pendingPlayer = h9.a0_2.s(playbackService.scope, null, new DeleteCandidates4(playbackService, null, 7), 3);
        } else {
            h9.k1_2 taskJob3 = playbackService.pendingPlayer;
            if (taskJob3 != null) {
                taskJob3.c(null);
            }
        }
        PlaybackService.publishWidgetIfPlaying(this.service);
    }

    /**
     * The flag value is not used. Any change saves the queue and rebuilds the session commands.
     */
    @Override
    public final void M(boolean value) {
        PlaybackService playbackService = this.service;
        PlaylistStore playlistStore = PlaybackService.sharedPlaylistStore;
        playbackService.persistQueue();
        PlaybackService.updateSessionCommands(playbackService);
    }

    @Override
    public final void R(r3.o0_2 mediaMetadata) {
        y8.j_2.e(mediaMetadata, "mediaMetadata");
        PlaybackService.publishWidgetIfPlaying(this.service);
    }

    /**
     * Becoming active resets the error count and knownKeys, so every item gets its single 404
     * retry again. Becoming inactive stops the unusedPlayer job and saves the queue.
     */
    @Override
    public final void U(boolean active) {
        PlaybackService playbackService = this.service;
        m9.e_2 coroutineScope = playbackService.scope;
        if (active) {
            playbackService.errorCount = 0;
            playbackService.knownKeys.clear();
            PlaybackService.updateCurrentMedia(playbackService);
            r3.l0_2 currentMediaItem = ((a6.p0_2) playbackService.getPlayer()).M();
            // History is recorded only when the stored "listeningHistory" value is exactly "true".
            if (currentMediaItem != null && y8.j_2.a(playbackService.getSharedPreferences("CapacitorStorage", 0).getString("listeningHistory", "false"), "true")) {
                String str = currentMediaItem.a;
                BaseBundle baseBundle = currentMediaItem.d.I;
                String string;
                // Track id lookup order: the "trackId" extra, then the id parsed from the mediaId,
                // then the raw mediaId.
                if (baseBundle == null || (string = baseBundle.getString("trackId")) == null) {
                    List prefixes = MediaIds.prefixes;
                    y8.j_2.d(str, "mediaId");
                    string = MediaIds.trackIdFromMediaId(str);
                }
                if (string == null) {
                    y8.j_2.d(str, "mediaId");
                } else {
                    str = string;
                }
                // pendingMediaId stops the same track from being recorded twice in a row.
                if (!str.equals(playbackService.pendingMediaId)) {
                    playbackService.pendingMediaId = str;
                    h9.a0_2.s(coroutineScope, null, new PlaybackContinuation2(playbackService, str, null, 2), 3);
                }
            }
            h9.k1_2 taskJob = playbackService.unusedPlayer;
            if (taskJob != null) {
                taskJob.c(null);
            }
            // Cancel-then-launch keeps at most one job in unusedPlayer.
            playbackService.unusedPlayer = h9.a0_2.s(coroutineScope, null, new DeleteCandidates4(playbackService, null, 4), 3);
            return;
        }
        h9.k1_2 taskJob2 = playbackService.unusedPlayer;
        if (taskJob2 != null) {
            taskJob2.c(null);
        }
        playbackService.persistQueue();
        h9.a0_2.s(coroutineScope, null, new DeleteCandidates4(playbackService, null, 1), 3);
    }

    /**
     * The mode value is not used. As with M, the queue is saved and session commands are rebuilt.
     */
    @Override
    public final void c(int mode) {
        PlaybackService playbackService = this.service;
        PlaylistStore playlistStore = PlaybackService.sharedPlaylistStore;
        playbackService.persistQueue();
        PlaybackService.updateSessionCommands(playbackService);
    }

    /**
     * Reason 1 launches a job for the previous currentMediaId when it differs from the new item's
     * track id. Any reason except 3 reloads the item at the current index. Every transition then
     * checks the pending restore and queues prefetches for the items coming up.
     */
    @Override
    public final void g(int reason, r3.l0_2 mediaItem) {
        if (reason == 1) {
            String str = this.service.currentMediaId;
            if (str != null) {
                String stringFromMediaId;
                if (mediaItem != null) {
                    stringFromMediaId = mediaItem.a;
                    BaseBundle baseBundle = mediaItem.d.I;
                    String string;
                    if (baseBundle == null || (string = baseBundle.getString("trackId")) == null) {
                        List prefixes = MediaIds.prefixes;
                        y8.j_2.d(stringFromMediaId, "mediaId");
                        string = MediaIds.trackIdFromMediaId(stringFromMediaId);
                    }
                    if (string == null) {
                        y8.j_2.d(stringFromMediaId, "mediaId");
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
        if (reason != 3) {
            PlaylistStore playlistStore = PlaybackService.sharedPlaylistStore;
            PlaybackService.running = false;
            h9.k1_2 taskJob = this.service.secondaryPlayer;
            if (taskJob != null) {
                taskJob.c(null);
            }
            PlaybackService playbackService2 = this.service;
            playbackService2.secondaryPlayer = null;
            // Clearing running and the secondary job first means the reload does not race an
            // earlier retry.
            PlaybackService.playItemAt$default(playbackService2, player.s(), null, 14);
        }
        PlaybackService.publishWidgetIfPlaying(this.service);
        this.service.persistQueue();
        PlaybackService playbackService3 = this.service;
        RestoreState restoreState = playbackService3.tempState;
        if (restoreState != null) {
            int mediaItemCount = ((a6.p0_2) playbackService3.getPlayer()).O();
            if (mediaItemCount != 0) {
                a4.y_2 playerApi = playbackService3.getPlayer();
                int lastIndex = mediaItemCount - 1;
                String str3 = ((a6.p0_2) playerApi).N(lastIndex).a;
                y8.j_2.d(str3, "mediaId");
                // A last item that no longer matches the anchor means the queue has changed since
                // the restore was saved, so the restore is dropped.
                if (!str3.equals((String) restoreState.anchorMediaId)) {
                    playbackService3.tempState = null;
                } else {
                    int itemsAhead = lastIndex - ((a4.r0_2) playbackService3.getPlayer()).s();
                    a4.r0_2 playerImpl = (a4.r0_2) playbackService3.getPlayer();
                    playerImpl.T0();
                    boolean shuffleModeEnabled = playerImpl.N;
                    // Append the rest of the restored queue once playback gets close to its end.
                    if (((List) restoreState.items).size() - restoreState.startIndex > 0 && (shuffleModeEnabled || itemsAhead <= 25)) {
                        h9.a0_2.s(playbackService3.scope, null, new QueueSyncJob(playbackService3, restoreState, null), 3);
                    }
                }
            }
        }
        PlaybackService playbackService4 = this.service;
        if (mediaItem != null) {
            String str4 = mediaItem.a;
            BaseBundle baseBundle2 = mediaItem.d.I;
            String string2;
            if (baseBundle2 == null || (string2 = baseBundle2.getString("trackId")) == null) {
                List prefixes = MediaIds.prefixes;
                y8.j_2.d(str4, "mediaId");
                string2 = MediaIds.trackIdFromMediaId(str4);
            }
            if (string2 == null) {
                y8.j_2.d(str4, "mediaId");
            } else {
                str4 = string2;
            }
            // Collect the current item and up to five upcoming remote items for prefetching.
            ArrayList arrayList = new ArrayList<>();
            if (PlaybackService.isRemoteUri(mediaItem)) {
                String uri = null;
                r3.g0 localConfiguration = mediaItem.b;
                if (localConfiguration != null) {
                    Uri uriValue = localConfiguration.a;
                    if (uriValue != null) {
                        uri = uriValue.toString();
                    }
                }
                // Current items whose URI contains "/stream.mp3?" are not prefetched.
                if (uri == null || !g9.e_2.o0(uri, "/stream.mp3?", false)) {
                    arrayList.add(str4);
                }
            }
            int currentMediaItemIndex;
            int nextIndex = currentMediaItemIndex = ((a4.r0_2) playbackService4.getPlayer()).s();
            // Follows the player's next-index order, including repeat and shuffle. The walk stops
            // on -1 or on wrapping back to the current index, so repeat-all cannot add the same
            // items again.
            for (int step = 0; step < 5; step++) {
                r3.m1_2 currentTimeline = ((a4.r0_2) playbackService4.getPlayer()).w();
                a4.r0_2 playerImpl2 = (a4.r0_2) playbackService4.getPlayer();
                playerImpl2.T0();
                int repeatMode = playerImpl2.M;
                a4.r0_2 playerImpl3 = (a4.r0_2) playbackService4.getPlayer();
                playerImpl3.T0();
                nextIndex = currentTimeline.e(nextIndex, repeatMode, playerImpl3.N);
                if (nextIndex == -1 || nextIndex == currentMediaItemIndex) {
                    break;
                }
                r3.l0_2 mediaItemAt = ((a6.p0_2) playbackService4.getPlayer()).N(nextIndex);
                y8.j_2.d(mediaItemAt, "getMediaItemAt(...)");
                if (PlaybackService.isRemoteUri(mediaItemAt)) {
                    String str6 = mediaItemAt.a;
                    BaseBundle baseBundle3 = mediaItemAt.d.I;
                    String string3;
                    if (baseBundle3 == null || (string3 = baseBundle3.getString("trackId")) == null) {
                        List prefixes = MediaIds.prefixes;
                        y8.j_2.d(str6, "mediaId");
                        string3 = MediaIds.trackIdFromMediaId(str6);
                    }
                    if (string3 == null) {
                        y8.j_2.d(str6, "mediaId");
                    } else {
                        str6 = string3;
                    }
                    arrayList.add(str6);
                }
            }
            if (!arrayList.isEmpty()) {
                ArtworkResolver artworkResolver = (ArtworkResolver) playbackService4.artworkLazy.getValue();
                artworkResolver.getClass();
                long budget = ((SharedPreferences) artworkResolver.mixLazy.getValue()).getLong("cache_budget_bytes", 0L);
                // A budget of 0 or an unset budget disables prefetching.
                if (budget > 0L) {
                    ArrayList arrayList2 = ArtworkResolver.pending;
                    // Holding the lock on the shared list makes replacing it atomic. cancel(false)
                    // leaves running fetches to finish, while queued ones are dropped. Only the
                    // latest set stays pending.
                    synchronized (arrayList2) {
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            ((Future) it.next()).cancel(false);
                        }
                        ArtworkResolver.pending.clear();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Future future = ArtworkResolver.executor.submit(new PrefetchTask(artworkResolver, (String) it2.next(), budget, 1));
                            y8.j_2.d(future, "submit(...)");
                            ArtworkResolver.pending.add(future);
                        }
                    }
                }
            }
        }
        PlaybackService.updateSessionCommands(this.service);
        PlaybackService.updateCurrentMedia(this.service);
    }

    /**
     * queueOrder is consumed the first time the player has items. If the item count and every
     * mediaId still match, the saved shuffle order is reapplied and the method returns without
     * saving or notifying. Otherwise the change is handled like any other timeline change.
     */
    @Override
    public final void n(r3.m1_2 timeline, int reason) {
        y8.j_2.e(timeline, "timeline");
        PlaybackService playbackService = this.service;
        k.s_2 queueOrder = playbackService.queueOrder;
        if (queueOrder != null) {
            ArrayList arrayList = (ArrayList) queueOrder.i;
            if (((a6.p0_2) playbackService.getPlayer()).O() != 0) {
                playbackService.queueOrder = null;
                // Reapply the saved shuffle order only if the queue still holds the saved items.
                if (((a6.p0_2) playbackService.getPlayer()).O() == arrayList.size()) {
                    Object emptyRange = d9.d_2.k;
                    int lastIndex = arrayList.size() - 1;
                    d9.b_2 intProgression = new d9.d_2(0, lastIndex, 1);
                    // Leaving the loop through break compare means every index matched. A mismatch
                    // exits the do-while and takes the save-and-notify path.
                    compare: {
                        if (!(intProgression instanceof Collection) || !((Collection) intProgression).isEmpty()) {
                            d9.c_2 iterator = intProgression.iterator();
                            int nextInt;
                            do {
                                if (!iterator.j) {
                                    break compare;
                                }
                                nextInt = iterator.nextInt();
                            } while (y8.j_2.a(((a6.p0_2) playbackService.getPlayer()).N(nextInt).a, arrayList.get(nextInt)));
                            playbackService.persistQueue();
                            PlaybackService.notifyChildrenChanged(playbackService, "queue");
                            return;
                        }
                    }
                    a4.y_2 playerApi = playbackService.getPlayer();
                    int[] order = l8.m_2.Q0((ArrayList) queueOrder.j);
                    long nanoTime = System.nanoTime();
                    // The order is copied and given a fresh nanoTime-seeded Random, so later
                    // reshuffles differ between runs.
                    int[] shuffled = Arrays.copyOf(order, order.length);
                    Random random = new Random(nanoTime);
                    h4.c1_2 shuffleOrder = new h4.c1_2(shuffled, random);
                    a4.r0_2 playerImpl = (a4.r0_2) playerApi;
                    playerImpl.T0();
                    u3.a_2.d(shuffled.length == playerImpl.w.size());
                    playerImpl.S = shuffleOrder;
                    b2_2 maskingTimeline = playerImpl.k0();
                    v1_2 playbackInfo = playerImpl.v0(playerImpl.m0, maskingTimeline, playerImpl.w0(maskingTimeline, playerImpl.s(), playerImpl.E()));
                    playerImpl.O++;
                    playerImpl.s.o.a(21, shuffleOrder).b();
                    playerImpl.R0(playbackInfo, 0, false, 5, -9223372036854775807L, -1, false);
                    return;
                }
            }
        }
        playbackService.persistQueue();
        PlaybackService.notifyChildrenChanged(playbackService, "queue");
    }

    /**
     * Reasons 0 and 1 save the queue and launch job variant 2.
     */
    @Override
    public final void o(int reason, r3.b1_2 oldPosition, r3.b1_2 newPosition) {
        PlaybackService playbackService = this.service;
        a4.r0_2 playerImpl = this.player;
        y8.j_2.e(oldPosition, "oldPosition");
        y8.j_2.e(newPosition, "newPosition");
        long positionMs = newPosition.f;
        // On a "/stream.mp3?" URI, a reason-1 move past 5000 ms reloads the current index from
        // that position. Example: a move to 12000 ms calls playItemAt with 12000.
        if (reason == 1 && positionMs > 5000L) {
            r3.l0_2 currentMediaItem = playerImpl.M();
            r3.g0 localConfiguration;
            Uri uri;
            String str;
            if (currentMediaItem != null && (localConfiguration = currentMediaItem.b) != null && (uri = localConfiguration.a) != null) {
                str = uri.toString();
            } else {
                str = null;
            }
            if (str != null && g9.e_2.o0(str, "/stream.mp3?", false)) {
                PlaybackService.playItemAt$default(playbackService, playerImpl.s(), positionMs, 4);
            }
        }
        if (reason == 0 || reason == 1) {
            PlaylistStore playlistStore = PlaybackService.sharedPlaylistStore;
            playbackService.persistQueue();
            h9.a0_2.s(playbackService.scope, null, new DeleteCandidates4(playbackService, null, 2), 3);
        }
    }

    /**
     * Errors with HTTP status codes from 500 up to serverErrors.i, or with no status and error
     * code 2000, 2001 or 2002, go to the retry job. A retry job already active is left alone.
     */
    @Override
    public final void x(r3.v0_2 playbackError) {
        PlaybackService playbackService = this.service;
        m9.e_2 coroutineScope = playbackService.scope;
        y8.j_2.e(playbackError, "error");
        Log.w("PlaybackService", "player error: ".concat(playbackError.b()), playbackError);
        Throwable cause = playbackError.getCause();
        w3.x_2 httpError;
        if (cause instanceof w3.x_2) {
            httpError = (w3.x_2) cause;
        } else {
            httpError = null;
        }
        Integer statusCode;
        if (httpError != null) {
            statusCode = httpError.k;
        } else {
            statusCode = null;
        }
        int errorCode = playbackError.h;
        // Server errors and network failures go to the retry job instead of the error handler.
        retry: {
            if (statusCode != null) {
                d9.b_2 serverErrors = new d9.d_2(500, 599, 1);
                int intValue = statusCode;
                if (500 <= intValue && intValue <= serverErrors.i) {
                    break retry;
                }
            } else if (errorCode == 2001 || errorCode == 2002 || errorCode == 2000) {
                break retry;
            }
            r3.l0_2 currentMediaItem = player.M();
            // A 404 on a non-remote item is retried once per mediaId, because knownKeys.add is
            // false on later attempts. Later 404s go to handlePlaybackError.
            if (statusCode != null && statusCode.intValue() == 404 && currentMediaItem != null && !PlaybackService.isRemoteUri(currentMediaItem)) {
                Set set = playbackService.knownKeys;
                String str = currentMediaItem.a;
                y8.j_2.d(str, "mediaId");
                if (set.add(str)) {
                    h9.a0_2.s(coroutineScope, null, new RetryMediaJob(playbackService, currentMediaItem, null), 3);
                    return;
                }
            }
            PlaybackService.handlePlaybackError(playbackService, playbackError);
            return;
        }
        h9.k1_2 taskJob = playbackService.secondaryPlayer;
        if (taskJob != null && taskJob.b()) {
            return;
        }
        playbackService.secondaryPlayer = h9.a0_2.s(coroutineScope, null, new MigrateRemoteResources3(playbackService, null), 3);
    }

    /**
     * playWhenReady true while the player reports 2 restarts the pending job, as in E. False
     * clears the running flag and cancels the secondary job.
     */
    @Override
    public final void y(int reason, boolean playWhenReady) {
        if (playWhenReady) {
            PlaybackService playbackService = this.service;
            PlaylistStore playlistStore = PlaybackService.sharedPlaylistStore;
            if (((a4.r0_2) playbackService.getPlayer()).b() == 2) {
                PlaybackService playbackService2 = this.service;
                h9.k1_2 taskJob = playbackService2.pendingPlayer;
                if (taskJob != null) {
                    taskJob.c(null);
                }
                playbackService2.pendingPlayer = h9.a0_2.s(playbackService2.scope, null, new DeleteCandidates4(playbackService2, null, 7), 3);
            }
        }
        if (!playWhenReady) {
            PlaylistStore playlistStore2 = PlaybackService.sharedPlaylistStore;
            PlaybackService.running = false;
            h9.k1_2 taskJob2 = this.service.secondaryPlayer;
            if (taskJob2 != null) {
                taskJob2.c(null);
            }
            this.service.secondaryPlayer = null;
        }
        PlaybackService.publishWidgetIfPlaying(this.service);
    }
}
