/*
 * One coroutine body class whose branch value picks which of four jobs runs against the shared
 * PlaybackService: refreshing the library browse tree, re-resolving queued items after a quality
 * setting change, launching background work and announcing browse nodes, or parsing stored car
 * recommendations. invoke passes through apply3, which calls create to get a fresh instance bound
 * to the caller's continuation and then runs invokeSuspend on it. The branch is copied into each
 * new instance, so one object always runs the same job.
 */
package app.playback;

import app.function.BinaryFunction;
import async.AppTaskRunner;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import coroutines.ArityLambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import net.evvenia.statocyst.media.PlaybackService;
import results.ResultKt;
import kotlin.text.StringsKt;

public final class PlaybackBackgroundTask extends ArityLambda implements BinaryFunction, kotlin.jvm.functions.Function2 {
    /**
     * Selects the job: 0, 1 and 2 run the cases listed in invokeSuspend, and any other value runs
     * the recommendations parse.
     */
    public final int branch;
    public final PlaybackService service;

    public PlaybackBackgroundTask(PlaybackService playbackService, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.service = playbackService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds with the same branch; a branch outside 0 to 2 is normalized to 3, which selects
        // the same default job.
        switch (this.branch) {
            case 0:
                return new PlaybackBackgroundTask(this.service, continuation, 0);
            case 1:
                return new PlaybackBackgroundTask(this.service, continuation, 1);
            case 2:
                return new PlaybackBackgroundTask(this.service, continuation, 2);
            default:
                return new PlaybackBackgroundTask(this.service, continuation, 3);
        }
    }

    @Override
    public final Object apply3(Object obj, Object obj2) {
        int i = this.branch;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Branches 0 to 2 discard what invokeSuspend returns and hand back Unit, while the default
        // branch returns the parsed recommendations produced by invokeSuspend.
        switch (i) {
            case 0:
                PlaybackBackgroundTask playbackBackgroundTask = (PlaybackBackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                playbackBackgroundTask.invokeSuspend(unit);
                return unit;
            case 1:
                PlaybackBackgroundTask playbackBackgroundTask2 = (PlaybackBackgroundTask) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                playbackBackgroundTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PlaybackBackgroundTask playbackBackgroundTask3 = (PlaybackBackgroundTask) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                playbackBackgroundTask3.invokeSuspend(unit3);
                return unit3;
            default:
                return ((PlaybackBackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** As a coroutine body (launch) it runs through apply3. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return apply3(obj, obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.branch) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PlaybackService playbackService = this.service;
                // Clears cachedLibraryItems before notifying, so the cache is already empty when
                // subscribers of the root categories are told their children changed.
                playbackService.cachedLibraryItems = null;
                playbackService.notifyChildrenChanged((String[]) MediaIds.rootCategories.toArray(new String[0]));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                PlaybackService playbackService2 = this.service;
                Intrinsics.checkNotNullParameter(playbackService2, "context");
                // Quality counts as auto only when the stored value is exactly auto; a missing
                // preference reads as lossless and takes the first path.
                boolean autoQuality = Intrinsics.areEqual(playbackService2.getSharedPreferences("statocyst", 0).getString("quality", "lossless"), "auto");
                int currentIndex = playbackService2.getPlayer().getCurrentMediaItemIndex();
                int itemCount = playbackService2.getPlayer().getMediaItemCount();
                for (int i = 0; i < itemCount; i++) {
                    if (!autoQuality) {
                        // Re-prepare items that still point at a transcoded stream.
                        MediaItem.LocalConfiguration properties = playbackService2.getPlayer().getMediaItemAt(i).localConfiguration;
                        String uri = (properties == null || properties.uri == null) ? null : properties.uri.toString();
                        // Matching is a case-sensitive substring test, so any URI containing that
                        // path followed by a query string is caught.
                        if (uri != null && StringsKt.contains(uri, "/stream.mp3?", false)) {
                            playbackService2.resolveAt(i, null, false, null);
                        }
                    } else if (i > currentIndex) {
                        // Re-prepare the next three items after the current one.
                        if (i <= currentIndex + 3) {
                            playbackService2.resolveAt(i, null, false, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                PlaybackService playbackService3 = this.service;
                CoroutineScope coroutineScope = playbackService3.scope;
                AppTaskRunner.launch(coroutineScope, null, new androidx.lifecycle.c0_2(playbackService3, null, 19), 3);
                // Tells subscribers that four browse node ids, including for-you, favorites and
                // playlists, have changed children.
                playbackService3.notifyChildrenChanged("statocyst", "for-you", "favorites", "playlists");
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // The stored car_recommendations text, or null when it was never saved, goes to
                // BrowseStore.parseMixes, and whatever it returns becomes this coroutine's result.
                return BrowseStore.parseMixes(this.service.getSharedPreferences("statocyst", 0).getString("car_recommendations", null));
        }
    }
}
