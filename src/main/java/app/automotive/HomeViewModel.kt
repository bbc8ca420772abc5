package app.automotive

import android.app.Application
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import androidx.preference.PreferenceManager
import app.dispatch.SwitchLambda1
import app.media.importer.DuplicateDetector
import app.playback.BrowseStore
import app.playback.CarMix
import app.playback.CarSnapshot
import app.playback.MediaIds
import app.playback.MixBuilder
import app.radio.MediaComparator
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.RecentEntity
import net.evvenia.statocyst.media.LocalMediaServer
import net.evvenia.statocyst.media.PlaybackService

/**
 * ViewModel shared by the Automotive screens: loads the home library sections from Room and
 * mirrors the playback state of the [MediaController] into a single [NowPlayingState].
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val app: Application = application

    private val database by lazy { StatocystDatabase.get(application) }
    private val mediaItemDao by lazy { database.mediaItemDao() }
    private val userDao by lazy { database.userDao() }
    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(application) }

    @JvmField val uiState = MutableStateFlow(
        NowPlayingState(
            true,
            HomeTab.FOR_YOU,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            null,
            false,
            0L,
            0L,
            emptyList(),
            false,
            false,
            false,
            false,
            null
        )
    )

    /**
     * Single source of truth for all Automotive UI state.
     */
    val uiStateFlow: StateFlow<NowPlayingState> = uiState.asStateFlow()

    /**
     * Exposed so the UI can forward hardware key events to the player.
     */
    var controller: MediaController? = null
        private set

    private var controllerFuture: ListenableFuture<MediaController>? = null

    private suspend fun buildHomeState(): LoadedLibrary {
        // Index by id. Only music items are considered.
        val allTracksAll = mediaItemDao.getAll().filter { it.mediaKind == "music" }
        // Collapse identical recordings split across sources so they present and play as one.
        val duplicateMap = DuplicateDetector.findDuplicates(ArrayList(allTracksAll))
        // Keys of the duplicate map are the absorbed copies, so only surviving tracks stay;
        // lookups through trackById therefore never return an absorbed id.
        val allTracks = allTracksAll.filter { it.id !in duplicateMap }
        val trackById = allTracks.associateBy { it.id }

        // Resolve favourite/recent ids through the duplicate map so an entry saved against an
        // absorbed copy still matches its surviving twin; recents pointing at the same surviving
        // track collapse, newest play wins.
        val favoriteIds: Set<String> = userDao.favorites()
            .sortedWith(MediaComparator(3))
            .map { duplicateMap[it.trackId] ?: it.trackId }
            .distinct()
            .toSet()
        // At most 30 rows are read, so fewer recents may remain once duplicates collapse.
        val recentIds = userDao.recents(30)

        val latestRecents = mutableMapOf<String, RecentEntity>()
        for (recent in recentIds) {
            val winnerId = duplicateMap[recent.trackId] ?: recent.trackId
            val existing = latestRecents[winnerId]
            // Several recents can resolve to the same survivor; keep only the latest play and
            // rewrite its id to the survivor so trackById can find it.
            if (existing == null || recent.playedAt > existing.playedAt) {
                latestRecents[winnerId] = recent.copy(trackId = winnerId)
            }
        }
        val resolvedRecents = latestRecents.values.sortedWith(MediaComparator(4))
        val recents = resolvedRecents.mapNotNull { recent ->
            trackById[recent.trackId]?.let { AutomotiveRecent(it.toTrackItem(), recent.playedAt) }
        }

        // Mixes come from the cached snapshot; when it has none or has to be rebuilt, they are
        // built on-device via MixBuilder instead.
        val cachedSnapshot = BrowseStore.parseMixes(preferences.getString("car_recommendations", null))
        val mixesFromCache = cachedSnapshot.mixes
        val needsRebuild = BrowseStore.isStale(cachedSnapshot)
        // A null snapshot means the cached mixes are still valid and are used as they are.
        val deviceSnapshot: CarSnapshot? =
            if (mixesFromCache.isNotEmpty() && !needsRebuild) {
                null
            } else {
                MixBuilder.buildMix(allTracks, favoriteIds, resolvedRecents)
            }

        // Only build mixes whose tracks still exist in the library.
        val mixes = ((deviceSnapshot?.mixes ?: mixesFromCache) as List<CarMix>).mapNotNull { mix ->
            val existingTracks = (mix.trackIds as List<String>).mapNotNull { trackById[duplicateMap[it] ?: it] }
            // A mix whose tracks have all left the library is dropped rather than shown empty.
            if (existingTracks.isEmpty()) null
            else AutomotiveMix(mix.id, mix.title, mix.subtitle, ArrayList(existingTracks.map { it.toTrackItem() }))
        }

        // favoriteIds keeps the MediaComparator.value order because toSet preserves insertion
        // order.
        val favorites = favoriteIds.mapNotNull { trackById[it]?.toTrackItem() }
        val songs = allTracks.sortedWith(MediaComparator(2)).map { it.toTrackItem() }
        // Recents come before favourites, so recent plays take the 12 slots first and a track in
        // both lists appears once.
        val pool = (recents.map { it.track.trackId } + favorites.map { it.trackId })
            .distinct().take(12)
        val shuffle = pool.mapNotNull { trackById[it]?.toTrackItem() }
        // The on-device build was required and produced no mixes: the UI shows an empty-state prompt.
        val mixUnavailable = needsRebuild && (deviceSnapshot == null || deviceSnapshot.mixes.isEmpty())

        return LoadedLibrary(ArrayList(mixes), ArrayList(recents), ArrayList(favorites), ArrayList(songs), ArrayList(shuffle), favoriteIds, mixUnavailable)
    }

    companion object {
        /** RecentContinuation resumes buildHomeState through this static entry. */
        @JvmStatic
        fun buildHomeState(viewModel: HomeViewModel, continuation: Continuation<LoadedLibrary>): Any? =
            suspend { viewModel.buildHomeState() }.startCoroutineUninterceptedOrReturn(continuation)
    }

    private val connection: DrivingStateMonitor = DrivingStateMonitor(application)

    private val connectivityManager: ConnectivityManager? =
        application.getSystemService(ConnectivityManager::class.java)
    private val networkCallback: NetworkStateListener = NetworkStateListener(0, this)

    /** Cached for synchronous UI lookups (favourite badges). */
    private var favoriteIds: Set<String> = emptySet()

    /**
     * Player.Listener bridge that re-syncs the UI state on player events.
     */
    private val playerListener = PlayerEventForwarder(this)

    init {
        // Re-syncs playback state whenever the driving state monitor calls back.
        connection.start(SwitchLambda1(23, this))
        // Sets the initial offline flag now, because the callback may not fire until the network
        // changes.
        connectivityManager?.let { cm ->
            uiState.update { it.copy(isOffline = !isOnline()) }
            // If registration throws, it is ignored; the offline flag is still refreshed on every
            // syncPlaybackState.
            runCatching { cm.registerDefaultNetworkCallback(networkCallback) }
        }

        // Load all home sections from Room in one coroutine.
        viewModelScope.launch {
            val loaded = buildHomeState()
            favoriteIds = loaded.favoriteIds as Set<String>
            uiState.update { s ->
                s.copy(
                    isLoading = false,
                    mixes = loaded.mixes as List<AutomotiveMix>,
                    recents = loaded.recent as List<AutomotiveRecent>,
                    favorites = loaded.favorites as List<AutomotiveTrack>,
                    songs = loaded.tracks as List<AutomotiveTrack>,
                    shuffle = loaded.radioSeeds as List<AutomotiveTrack>,
                    mixUnavailable = loaded.recommendationsStale
                )
            }
        }

        // MediaSession playback controller connected to the app's playback service.
        val token = SessionToken(app, ComponentName(app, PlaybackService::class.java))
        val future = MediaController.Builder(app, token).buildAsync()
        controllerFuture = future
        // Runs on the main thread once the controller connects; until then, syncPlaybackState does
        // nothing because controller is null.
        future.addListener({
            val c = runCatching { future.get() }.getOrNull() ?: return@addListener
            controller = c
            c.addListener(playerListener)
            syncPlaybackState()
        }, ContextCompat.getMainExecutor(app))

        // Playback position changes without any player event, so state is polled every second for
        // as long as the ViewModel lives.
        viewModelScope.launch {
            while (isActive) {
                syncPlaybackState()
                delay(1_000)
            }
        }
    }

    override fun onCleared() {
        connection.stop()
        connectivityManager?.let { cm ->
            runCatching { cm.unregisterNetworkCallback(networkCallback) }
        }
        // Detach the listener first, so no callback reaches this ViewModel during or after
        // release.
        controller?.removeListener(playerListener)
        val future = controllerFuture
        if (future != null) {
            // releaseFuture releases the controller, or cancels the connection if it is still
            // pending.
            MediaController.releaseFuture(future)
        } else {
            controller?.release()
        }
        controller = null
        controllerFuture = null
    }

    fun isOnline(): Boolean {
        // Without a ConnectivityManager the app is treated as online; with one, having no active
        // network or no capabilities counts as offline.
        val cm = connectivityManager ?: return true
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun toMediaMetadata(track: AutomotiveTrack): MediaMetadata {
        val builder = MediaMetadata.Builder()
            .setTitle(track.title)
            .setArtist(track.artist)
            .setAlbumTitle(track.album)
        track.artUri?.let { builder.setArtworkUri(Uri.parse(it)) }
        return builder.build()
    }

    fun playTrack(track: AutomotiveTrack, sourceKind: String) {
        val c = controller ?: return
        val mediaItem = MediaItem.Builder()
            .setMediaId(MediaIds.trackMediaId(track.trackId, sourceKind))
            .setMediaMetadata(toMediaMetadata(track))
            .build()
        // Replaces the whole queue with this single item before starting playback.
        c.setMediaItem(mediaItem)
        c.prepare()
        c.play()
    }

    /** The drawer's tab selection. */
    fun selectTab(tab: HomeTab) {
        uiState.update { it.copy(section = tab) }
    }

    /** A mix card's play button: the mix's tracks replace the queue and play from the first. */
    fun playMix(mix: AutomotiveMix) {
        val c = controller ?: return
        val tracks = mix.tracks as List<AutomotiveTrack>
        if (tracks.isEmpty()) return
        c.setMediaItems(tracks.map { track ->
            MediaItem.Builder()
                .setMediaId(MediaIds.trackMediaId(track.trackId, null))
                .setMediaMetadata(toMediaMetadata(track))
                .build()
        })
        c.prepare()
        c.play()
    }

    fun playPause() {
        val c = controller ?: return
        if (c.isPlaying) c.pause() else c.play()
        syncPlaybackState()
    }

    fun next() {
        controller?.seekToNext()
        syncPlaybackState()
    }

    fun previous() {
        controller?.seekToPrevious()
        syncPlaybackState()
    }

    /** Toggles the current track's favourite through the playback service's own command. */
    fun toggleFavorite() {
        val c = controller ?: return
        val trackId = uiState.value.currentTrack?.trackId ?: return
        c.sendCustomCommand(SessionCommand("statocyst.favorite", Bundle.EMPTY), Bundle.EMPTY)
        favoriteIds = if (trackId in favoriteIds) favoriteIds - trackId else favoriteIds + trackId
        syncPlaybackState()
    }

    /** Re-sync UI state from the controller (every listener callback + manual). */
    fun syncPlaybackState() {
        val c = controller ?: return
        val current = c.currentMediaItem
        // The track id comes from the "trackId" extra first, then is parsed from the media id, and
        // falls back to the raw media id.
        val currentTrack = current?.let {
            AutomotiveTrack(
                it.mediaMetadata.extras?.getString("trackId")
                    ?: MediaIds.trackIdFromMediaId(it.mediaId) ?: it.mediaId,
                it.mediaMetadata.title?.toString() ?: "Nothing playing",
                it.mediaMetadata.artist?.toString() ?: "",
                it.mediaMetadata.albumTitle?.toString() ?: "",
                it.mediaMetadata.artworkUri?.toString()
            )
        }

        // Up to three items following the current one.
        val queue = c.currentMediaItemIndex
        val history = if (queue >= 0) {
            // Shows at most three items after the current one. With index 2 in a 10-item queue
            // this reads indices 3 to 5; with only 4 items it reads index 3 alone; with the last
            // item current the range is empty.
            val histSize = min(c.mediaItemCount, queue + 4)
            (queue + 1 until histSize).map {
                val item = c.getMediaItemAt(it)
                AutomotiveTrack(
                    item.mediaMetadata.extras?.getString("trackId")
                        ?: MediaIds.trackIdFromMediaId(item.mediaId) ?: item.mediaId,
                    item.mediaMetadata.title?.toString() ?: "Track",
                    item.mediaMetadata.artist?.toString() ?: "",
                    item.mediaMetadata.albumTitle?.toString() ?: "",
                    item.mediaMetadata.artworkUri?.toString()
                )
            }
        } else emptyList()

        // The player reports C.TIME_UNSET until the duration is known, so it is shown as 0 rather
        // than as that sentinel value.
        val duration = if (c.duration == C.TIME_UNSET) 0L else c.duration
        uiState.update { s ->
            s.copy(
                currentTrack = currentTrack,
                isPlaying = c.isPlaying,
                position = c.currentPosition.coerceAtLeast(0L),
                duration = duration,
                upcoming = history,
                isFavorite = currentTrack?.trackId?.let { it in favoriteIds } == true,
                isOffline = !isOnline()
            )
        }
    }

    fun MediaItemEntity.toTrackItem(): AutomotiveTrack {
        val isMusic = mediaKind == "music"
        // Jellyfin music tracks have no local file; their cover is served through the local
        // media server from the album id (or the item id when there is no album).
        // Everything else uses a locally extracted cover art file.
        val uri = if (isMusic && sourceKind.equals("jellyfin")) {
            // Without an album id, the item id with its "jf-" prefix removed is used as the art
            // key, and no image tag is sent.
            val albumArtKey = if (albumId.isNullOrEmpty()) id.removePrefix("jf-") else albumId!!
            val albumTag = if (albumId.isNullOrEmpty()) "" else jellyfinImageTag
            LocalMediaServer.artUri(app, albumArtKey, albumTag ?: "")
        } else {
            // An empty artwork path is treated as having no art.
            artworkPath?.takeIf { it.isNotEmpty() }
                ?.let { LocalMediaServer.localUri(app, File(it)) }
        }
        return AutomotiveTrack(id, title, artist, album, uri)
    }
}
