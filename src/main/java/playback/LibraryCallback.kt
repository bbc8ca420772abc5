/*
 * Browse, search and item lookups are each wrapped in service.futureOf with a key (an id, a query
 * or ROOT) and a body from app.playback, so the session gets a ListenableFuture back. onConnect
 * grants the three custom actions named in the companion object, and onCustomCommand dispatches on
 * those same strings; Media3 turns away custom commands a controller was not granted. Set requests
 * are routed by the single item's search query or media id prefix, with anything else left to
 * Media3's default. Player changes go through service.player, and the favourite toggle runs on
 * service.scope.
 */
package playback

import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.playback.MediaIds
import app.playback.MediaResolver
import app.playback.PlaybackCallback
import app.playback.PlaybackContinuation2
import app.playback.QueueWindowLoader
import app.playback.UserStateSyncJob
import app.playback.loadChildren
import app.playback.searchChildren
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.launch
import net.evvenia.statocyst.media.PlaybackService

/**
 * The session callback of [PlaybackService]: the browse tree under the root `statocyst`, search,
 * picks and voice requests, the three custom commands and playback resumption. The bodies live in
 * app.playback; this class hands each callback on to them.
 */
class LibraryCallback(private val service: PlaybackService) : MediaLibrarySession.Callback {

    /**
     * Starting from the default session and library commands keeps the standard transport and
     * browse calls allowed; the three custom commands are added so controllers may send them at
     * all.
     */
    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
        val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
            .add(SessionCommand(SHUFFLE, Bundle.EMPTY))
            .add(SessionCommand(REPEAT, Bundle.EMPTY))
            .add(SessionCommand(FAVORITE, Bundle.EMPTY))
            .build()
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(commands)
            .setCustomLayout(service.buildCustomLayout())
            .build()
    }

    /**
     * The root is resolved by the same MediaResolver as onGetItem, keyed by ROOT, so the root is
     * looked up like any other media id.
     */
    override fun onGetLibraryRoot(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<MediaItem>> =
        service.futureOf(ROOT) { MediaResolver().resolve(service, browser, it) }

    override fun onGetChildren(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        service.futureOf(parentId) { service.loadChildren(browser, it, page, pageSize, params) }

    override fun onGetItem(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        mediaId: String,
    ): ListenableFuture<LibraryResult<MediaItem>> =
        service.futureOf(mediaId) { MediaResolver().resolve(service, browser, it) }

    /**
     * This call only starts the search; the result items are served later by onGetSearchResult
     * through searchChildren, paged with the browser's page and pageSize.
     */
    override fun onSearch(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        query: String,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<Void>> =
        service.futureOf(query) { UserStateSyncJob().syncPodcastFeed(service, browser, it, session, params) }

    override fun onGetSearchResult(
        session: MediaLibrarySession,
        browser: MediaSession.ControllerInfo,
        query: String,
        page: Int,
        pageSize: Int,
        params: LibraryParams?,
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        service.futureOf(query) { service.searchChildren(browser, it, page, pageSize, params) }

    /**
     * A fresh PlaybackCallback is built for each request; the same class also serves the voice and
     * radio branches of onSetMediaItems.
     */
    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: List<MediaItem>,
    ): ListenableFuture<List<MediaItem>> =
        PlaybackCallback(service).onAddMediaItems(mediaSession, controller, mediaItems)

    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long,
    ): ListenableFuture<MediaItemsWithStartPosition> {
        // Only a request of exactly one item gets custom handling; an empty list or several items
        // go to Media3's default, which resolves them through onAddMediaItems.
        val item = mediaItems.singleOrNull()
            ?: return super.onSetMediaItems(mediaSession, controller, mediaItems, startIndex, startPositionMs)
        val mediaId = item.mediaId
        val query = item.requestMetadata.searchQuery
        // Order matters: the search query is checked before any prefix, so a voice item is
        // searched even if it has an id. Only the default fallback receives startIndex and
        // startPositionMs.
        return when {
            // A voice request ("play X") comes as one item that carries only the search query.
            query != null -> service.futureOf(query) { PlaybackCallback(service).resolveVoiceSearch(it) }
            mediaId.startsWith("radio::") ->
                service.futureOf(mediaId.removePrefix("radio::")) { PlaybackCallback(service).playRadio(it) }
            // A queue row plays the queue as it stands from that entry.
            mediaId.startsWith("queue::") ->
                service.futureOf(mediaId.removePrefix("queue::")) {
                    // The id after the prefix is passed as both the first and the fourth argument,
                    // with the context fixed to "queue".
                    QueueWindowLoader(it, service, "queue", it, item).load()
                }
            // A track picked in a list plays a window of that list: track::<id>@@<list>.
            mediaId.startsWith("track::") -> {
                // The !! throws when MediaIds cannot read a track id from the media id, which
                // fails this request.
                val trackId = MediaIds.trackIdFromMediaId(mediaId)!!
                // The list id is whatever follows "@@": track::a@@b gives "b", and an id with no
                // "@@" gives an empty context.
                val contextId = mediaId.substringAfter("@@", "")
                // Passes null where the queue branch passes its entry id.
                service.futureOf(trackId) { QueueWindowLoader(null, service, contextId, it, item).load() }
            }
            else -> super.onSetMediaItems(mediaSession, controller, mediaItems, startIndex, startPositionMs)
        }
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        // Shuffle and repeat change the player in place and then fall through to the layout
        // refresh below; favourite and unknown actions return early.
        val player = service.player
        when (customCommand.customAction) {
            SHUFFLE -> player.shuffleModeEnabled = !player.shuffleModeEnabled
            // Steps through the repeat button's modes: off, all, one, off.
            REPEAT -> player.repeatMode = when (player.repeatMode) {
                Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
                // ONE, or any value not listed above, goes back to OFF.
                Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
                else -> Player.REPEAT_MODE_OFF
            }
            FAVORITE -> {
                // With no current track there is nothing to mark, so the command fails with a bad
                // value and nothing is launched.
                val trackId = service.currentTrackId()
                    ?: return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE))
                // Case 4 toggles the favorite, then refreshes the layout, widgets and browsers.
                service.scope.launch { PlaybackContinuation2(4, service, trackId).invoke(this) }
                // Success is reported as soon as the coroutine is launched, before the toggle
                // completes, and this early return skips the refresh below.
                return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
            }
            else -> return super.onCustomCommand(session, controller, customCommand, args)
        }
        // Reached only after a shuffle or repeat change, so the button layout is rebuilt after
        // every mode change.
        service.refreshCustomLayout()
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    /**
     * With no saved queue the body throws rather than answering with an empty queue.
     */
    override fun onPlaybackResumption(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): ListenableFuture<MediaItemsWithStartPosition> =
        service.futureOf(ROOT) { service.restoreQueue() ?: throw IllegalStateException("no saved queue") }

    companion object {
        /**
         * ROOT serves both as the browse root id and as the resumption key; the three action
         * strings must match what onConnect grants.
         */
        const val ROOT = "statocyst"
        const val SHUFFLE = "statocyst.shuffle"
        const val REPEAT = "statocyst.repeat"
        const val FAVORITE = "statocyst.favorite"
    }
}
