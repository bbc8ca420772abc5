/*
 * Runs the app's media library service: it owns one ExoPlayer and the MediaLibrarySession built on
 * it, and keeps the queue, widget, recents and podcast progress in step with playback. onCreate
 * registers network callbacks, creates the notification channel and session, loads favourites and
 * starts a loop that turns conflated refresh requests into browse-tree change notices. Browse
 * requests are answered from buildSnapshot, which merges library rows, favourites, recents,
 * playlists, mixes, podcasts and the live queue, with track ids rewritten through trackAliases.
 * Queue items are turned into playable items lazily by resolve and resolveAt, and persistQueue and
 * restoreQueue save and rebuild the queue together with its shuffle order.
 */
package net.evvenia.statocyst.media

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.hopefulaspirationsindustries.statocyst.R
import app.imagecache.JellyfinSessions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.evvenia.statocyst.MainActivity
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.PodcastDao
import net.evvenia.statocyst.db.RecentEntity
import net.evvenia.statocyst.db.StatocystDatabase
import app.widget.WidgetUtils
import app.playback.ArtKey
import app.playback.SystemPackages
import app.playback.BrowseStore
import app.playback.BrowseNode
import app.playback.LayoutMode
import app.playback.MixBuilder
import app.playback.PodcastFeedInfo
import playback.LibraryCallback
import app.playback.BrowseData
import app.playback.LibraryStatus
import app.playback.MediaIds
import app.playback.PlaybackFailure
import app.playback.PlaybackUtils
import app.playback.PlaylistInfo
import app.playback.QueueEntry
import app.playback.QueueSlot
import app.playback.SavedQueueStore
import app.playback.StreamMode
import app.playback.SavedQueue
import app.playback.ArtworkResolver
import app.playback.MediaSourceResolver
import app.playback.ServiceProvider
import app.playback.PlaybackBackgroundTask
import app.dispatch.RestoreState
import app.library.jobs.EventEmitter
import com.getcapacitor.JSObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.CompletableDeferred
import queue.PendingShuffleOrder
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.UUID
import kotlin.math.abs
import kotlin.random.Random

/**
 * Media library service backed by a MediaLibrarySession.
 */
class PlaybackService : MediaLibraryService() {

    /**
     * Assigned once in onCreate; methods that may run earlier check isInitialized before touching
     * it.
     */
    private lateinit var librarySession: MediaLibrarySession
    /**
     * Kept only when registration succeeded, so onDestroy unregisters exactly what was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Filled on the first loadLibraryItems call and returned from then on; setting it to null
     * makes the next call query the database again.
     */
    @Volatile
    @JvmField
    var cachedLibraryItems: List<MediaItemEntity>? = null

    @JvmField var refreshJob: Job? = null
    @JvmField var prefetchJob: Job? = null
    @JvmField var resumeSaveJob: Job? = null
    @JvmField var lastResolvedMediaId: String? = null
    @JvmField var restoredShuffle: PendingShuffleOrder? = null
    @JvmField var lastTrackId: String? = null
    @JvmField var consecutiveErrors = 0

    /* Lazy references to services */
    @JvmField
    val database = lazy { StatocystDatabase.get(this) }
    /**
     * Every DAO shares the one lazily opened database, so the first DAO used opens it.
     */
    val libraryDao by lazy { database.value.userDao() }
    val podcastDao: PodcastDao by lazy { database.value.podcastDao() }
    val resolver: ArtworkResolver by lazy { ArtworkResolver(this) }
    val mediaItemDao by lazy { database.value.mediaItemDao() }
    val queueStore: SavedQueueStore by lazy { SavedQueueStore(this) }
    // ServiceProvider case 1 builds the player with its buffers and attaches PlaybackListener.
    val player: ExoPlayer by lazy { ServiceProvider(this, 1).a() as ExoPlayer }

    /* Background task support */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Completes once onCreate has built the session (PlaybackSuspendLambda kind 3 waits for it). */
    val readyLatch = CompletableDeferred<Unit>()

    /** The part of the picked browse list beyond the first queue window (QueueWindowLoader). */
    @JvmField
    var tempState: RestoreState? = null

    /**
     * Last podcast position written for each episode id, used by persistPodcastResume to skip
     * writes closer than 5 seconds.
     */
    private val resumePositions = LinkedHashMap<String, Long>()
    @JvmField val pendingResolves = LinkedHashSet<String>()
    /**
     * Conflated, so any number of requests sent before the loop in onCreate wakes up collapse into
     * one notifyChildrenChanged call.
     */
    val refreshRequests = Channel<Unit>(Channel.CONFLATED)
    /** NetworkStateListener kind 1 asks for a refresh through it; send never suspends. */
    @JvmField val eventChannel = EventChannel()
    /**
     * trySend on a conflated channel never fails for capacity, so the value passed in is ignored
     * and only the request itself matters.
     */
    inner class EventChannel { fun send(value: Any?) { refreshRequests.trySend(Unit) } }

    /** Maps superseded track ids to the ids that replaced them. */
    var trackAliases: Map<String, String> = emptyMap()

    /**
     * Written from a coroutine in onCreate and read by buildCustomLayout to choose the favourite
     * button's icon.
     */
    @Volatile
    var favoriteIds: Set<String> = emptySet()

    override fun onCreate() {
        super.onCreate()
        // Published before anything else so other code reaching the service through the companion
        // finds it during the rest of setup.
        instance = this

        val connectivity = getSystemService(ConnectivityManager::class.java)
        if (connectivity != null) {
            val cb = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // A network appearing or vanishing can change the OFFLINE status in
                    // buildSnapshot, so the browse roots are told to reload.
                    scope.launch { notifyChildrenChanged() }
                }

                override fun onLost(network: Network) {
                    scope.launch { notifyChildrenChanged() }
                }
            }
            // Registration can throw; a failure leaves networkCallback null and the service runs
            // without connectivity notices.
            runCatching { connectivity.registerDefaultNetworkCallback(cb) }
                .onSuccess { networkCallback = cb }
        }

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the media notification silent; the id must match the one given
            // to the notification provider below.
            val channel = NotificationChannel(
                "statocyst_media",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW,
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        // Launch the app's main activity from the session/notification
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(this, MainActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions;
        // FLAG_UPDATE_CURRENT refreshes extras of an existing intent.
        val sessionActivity = PendingIntent.getActivity(
            this, 0, launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // Touching player here runs its lazy builder, so the player exists before the session that
        // wraps it.
        librarySession = MediaLibrarySession.Builder(this, player, LibraryCallback(this))
            .setSessionActivity(sessionActivity)
            .build()

        // A failure here is only logged; the service then keeps the default notification provider.
        try {
            val provider = DefaultMediaNotificationProvider.Builder(this)
                .setChannelId("statocyst_media")
                .setChannelName(R.string.app_name)
                .build()
            setMediaNotificationProvider(provider)
        } catch (e: Exception) {
            Log.w("PlaybackService", "notification provider setup failed", e)
        }

        // Favourites are read on IO and then applied on Main, and the custom layout is rebuilt
        // only after they arrive so the heart icon is correct.
        scope.launch {
            favoriteIds = withContext(Dispatchers.IO) {
                libraryDao.favorites().map { it.trackId }.toSet()
            }
            refreshCustomLayout()
        }

        // Runs for the service's lifetime and ends when scope is cancelled in onDestroy.
        scope.launch {
            for (request in refreshRequests) {
                notifyChildrenChanged()
            }
        }
        // Completed as soon as onCreate returns control; the two launched coroutines above have
        // not yet run at this point.
        readyLatch.complete(Unit)
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession =
        librarySession

    /**
     * Queue and widget are saved first because both read from the player, which is released at the
     * end.
     */
    override fun onDestroy() {
        // Persist state before the player is torn down
        try {
            persistQueue()
            publishWidget(false)
        } catch (e: Exception) {
            Log.w("PlaybackService", "final persist failed", e)
        }
        // Cleared only if no newer service instance has already replaced this one.
        if (instance === this) instance = null

        val cb = networkCallback
        if (cb != null) {
            runCatching {
                getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(cb)
            }
        }
        // Cancelling the scope first stops pending coroutines from using the session and player
        // after they are released.
        scope.cancel()
        librarySession.release()
        player.release()

        super.onDestroy()
    }

    /**
     * The attempt number is clamped to the table's eight slots and up to 20% random jitter is
     * added; with a base of 1000 ms the result lies between 1000 and 1199 ms.
     */
    fun retryDelayMs(attempt: Int): Long {
        val base = PlaybackUtils.backoffMillis[attempt.coerceIn(0, 7)]
        return base + (Random.nextDouble() * (base * 0.2)).toLong()
    }

    /**
     * Prefers the trackId extra set by resolve, then an id parsed from the media id, and finally
     * the media id itself.
     */
    private fun trackIdOf(item: MediaItem): String =
        item.mediaMetadata.extras?.getString("trackId")
            ?: MediaIds.trackIdFromMediaId(item.mediaId)
            ?: item.mediaId

    /**
     * Gathers every data source the browse tree needs in one pass; DAO work runs on IO while
     * player reads stay on the calling Main context.
     */
    suspend fun buildSnapshot(): BrowseData {
        val items = loadLibraryItems()
        val aliases = trackAliases
        val (favorites, recents, playlistData) = withContext(Dispatchers.IO) {
            Triple(
                libraryDao.favorites(),
                libraryDao.recents(RECENTS_LIMIT),
                Pair(libraryDao.playlists(), libraryDao.playlistTracks()),
            )
        }
        val remoteMixes = withContext(Dispatchers.IO) {
            BrowseStore.parseMixes(getSharedPreferences("statocyst", Context.MODE_PRIVATE).getString("car_recommendations", null))
        }

        // Keep only the latest play of each (alias-resolved) track
        val latestRecents = LinkedHashMap<String, RecentEntity>()
        // Example: plays of ids a and b at times 5 and 9 with b aliased to a keep only the play at
        // 9 under id a; an equal time keeps the first row seen.
        for (recent in recents) {
            val key = aliases[recent.trackId] ?: recent.trackId
            val existing = latestRecents[key]
            if (existing != null && recent.playedAt <= existing.playedAt) continue
            latestRecents[key] = recent.copy(trackId = key)
        }
        val sortedRecents = latestRecents.values.sortedWith(compareByDescending { it.playedAt })
        // Favourites are ordered newest first before remapping, and remap drops duplicates that
        // aliasing creates.
        val favoriteSet = remap(
            favorites.sortedWith(compareByDescending { it.addedAt }).map { it.trackId },
            aliases,
        ).toSet()

        // Remote mixes are used only when present and not stale; otherwise mixes are built on the
        // device from the library, favourites and recents.
        val degraded = BrowseStore.isStale(remoteMixes)
        val localMixes = if (remoteMixes.mixes.isNotEmpty() && !degraded) {
            null
        } else {
            withContext(Dispatchers.IO) { MixBuilder.buildMix(items, favoriteSet, sortedRecents) }
        }
        // The last BrowseData argument flags stale remote mixes with no local fallback, telling
        // the tree that mixes are degraded.
        val mixes = localMixes?.mixes ?: remoteMixes.mixes

        // The browse tree reads each feed with its episodes' media ids, and those media rows by id.
        val (podcasts, podcastEpisodes) = withContext(Dispatchers.IO) {
            // Media rows for all episodes are collected in one map keyed by media item id;
            // episodes whose row is missing stay listed but have no entry here.
            val media = HashMap<String, MediaItemEntity>()
            val feeds = podcastDao.getPodcasts().map { feed ->
                val episodes = podcastDao.listEpisodes(feed.id)
                for (episode in episodes) mediaItemDao.getById(episode.mediaItemId)?.let { media[episode.mediaItemId] = it }
                PodcastFeedInfo(feed.id, feed.title, feed.author, feed.artworkPath, episodes.map { it.mediaItemId })
            }
            Pair(feeds, media)
        }

        // Only libraries holding Jellyfin items are checked for sign-in and connectivity.
        val hasJellyfin = items.any { it.sourceKind.startsWith("jellyfin") }
        // Session prefs are read under the shared lock; when the encrypted prefs cannot be opened,
        // an empty list means signed out.
        val sessions = synchronized(JellyfinSessions.lock) {
            val prefs = JellyfinSessions.openEncryptedPrefs(this)
            if (prefs == null) emptyList<Any>() else JellyfinSessions.parseSessions(prefs.getString("jellyfin_sessions", null))
        }
        // Checks run in order, so an empty library wins over signed out, and signed out wins over
        // offline; null means no status message.
        val state = when {
            items.isEmpty() && podcasts.isEmpty() -> LibraryStatus.EMPTY_LIBRARY
            hasJellyfin && sessions.isEmpty() -> LibraryStatus.SIGNED_OUT
            hasJellyfin && !isOnline() -> LibraryStatus.OFFLINE
            else -> null
        }

        val tracksByPlaylist = playlistData.second.groupBy { it.playlistId }
        val currentTrackId = player.currentMediaItem?.let { trackIdOf(it) }
        val playlists = playlistData.first.map { playlist ->
            PlaylistInfo(
                playlist.id,
                playlist.name,
                remap((tracksByPlaylist[playlist.id] ?: emptyList()).map { it.trackId }, aliases),
            )
        }
        // The queue is read from the player itself, so the browse tree shows the live queue
        // including unresolved items.
        val queue = (0 until player.mediaItemCount).map { index ->
            val item = player.getMediaItemAt(index)
            QueueEntry(item.mediaId, trackIdOf(item))
        }
        return BrowseData(
            items,
            state,
            currentTrackId,
            favoriteSet.toList(),
            ArrayList(playlists),
            ArrayList(sortedRecents.map { it.trackId }),
            ArrayList(queue),
            podcasts,
            podcastEpisodes,
            mixes,
            degraded && (localMixes == null || localMixes.mixes.isEmpty()),
        )
    }

    /**
     * Bridges suspend code to the ListenableFuture results the session callback returns; any
     * Exception from block fails the future instead of being thrown.
     */
    fun <T> futureOf(argument: String, block: suspend (String) -> T): ListenableFuture<T> {
        val future = SettableFuture.create<T>()
        scope.launch {
            try {
                future.set(block(argument))
            } catch (e: Exception) {
                future.setException(e)
            }
        }
        return future
    }

    /**
     * The decision rests on SystemPackages with the controller's package, this app's package, the
     * controller's trust flag and the user's stored allow list.
     */
    fun isBrowseAllowed(controller: MediaSession.ControllerInfo): Boolean {
        val allowed = SystemPackages.isAllowedPackage(
            controller.packageName,
            packageName,
            controller.isTrusted,
            BrowseStore.getBrowseAllowed(this),
        )
        if (!allowed) {
            Log.w("PlaybackService", "browse denied for " + controller.packageName)
            val denied = controller.packageName
            // Remember the most recent denied packages, newest first
            synchronized(BrowseStore.INSTANCE) {
                // Keeps at most 10 denied packages, newest first, without duplicates; with stored
                // a,b and a new denial of b the result is b,a.
                val others = BrowseStore.getBrowseDenied(this).filter { it != denied }
                val kept = (listOf(denied) + others).take(10)
                getSharedPreferences("statocyst", Context.MODE_PRIVATE).edit()
                    .putString("browse_denied", kept.joinToString(","))
                    .apply()
            }
        }
        return allowed
    }

    /**
     * Records a recent play only when the track differs from the last recorded one, so repeats and
     * seeks within a track add no rows.
     */
    fun onTrackChanged() {
        val item = player.currentMediaItem ?: return
        val trackId = trackIdOf(item)
        if (lastTrackId != trackId) {
            scope.launch {
                lastTrackId = trackId
                withContext(Dispatchers.IO) {
                    libraryDao.recordRecent(trackId, System.currentTimeMillis())
                    // Trimming after each insert keeps the recents table at RECENTS_LIMIT rows,
                    // the same count buildSnapshot reads.
                    libraryDao.trimRecents(RECENTS_LIMIT)
                }
            }
        }
    }

    /**
     * The root id statocyst is always notified besides any given parents, so a call without
     * arguments refreshes just the root.
     */
    fun notifyChildrenChanged(vararg parentIds: String) {
        if (!::librarySession.isInitialized) return
        for (parentId in parentIds) {
            librarySession.notifyChildrenChanged(parentId, 0, null)
        }
        librarySession.notifyChildrenChanged("statocyst", 0, null)
    }

    fun refreshCustomLayout() {
        if (!::librarySession.isInitialized) return
        librarySession.setCustomLayout(buildCustomLayout())
    }

    /**
     * Resolves every saved slot again; slots that fail are dropped and the start index moves back
     * for each dropped slot before it.
     */
    suspend fun restoreQueue(): MediaSession.MediaItemsWithStartPosition? {
        val saved = queueStore.loadQueue() ?: return null
        val restored = ArrayList<MediaItem>()
        val keptOld = ArrayList<Int>()
        var startIndex = saved.index
        for ((index, entry) in saved.slots.withIndex()) {
            entry as QueueSlot
            val resolved = resolve(PlaybackUtils.buildEntry(entry.entryId, entry.trackId))
            if (resolved != null) {
                restored.add(resolved)
                keptOld.add(index)
            } else if (index < saved.index) {
                startIndex--
            }
        }
        // Null tells the caller that nothing could be restored.
        if (restored.isEmpty()) return null
        // keptOld holds the old position of each surviving item, in new order, for translating the
        // saved shuffle order.
        val order = remapShuffleOrder(saved.shuffleOrder as List<Int>?, saved.slots.size, keptOld)
        // The shuffle order cannot be applied until the items are in the player, so it is held
        // with their media ids for the caller to match.
        restoredShuffle = order?.let { PendingShuffleOrder(restored.map { item -> item.mediaId }, it) }
        return MediaSession.MediaItemsWithStartPosition(
            restored,
            startIndex.coerceIn(0, restored.size - 1),
            saved.positionMs,
        )
    }

    /**
     * Translates a saved shuffle order over the old queue into one over the items that survived
     * restoring; null when the saved order is unusable.
     */
    private fun remapShuffleOrder(shuffleOrder: List<Int>?, oldSize: Int, keptOld: List<Int>): List<Int>? {
        // The saved order must be a permutation of 0 until oldSize, or it is discarded.
        if (shuffleOrder == null || keptOld.isEmpty() || shuffleOrder.size != oldSize) return null
        val seen = BooleanArray(oldSize)
        for (value in shuffleOrder) {
            if (value < 0 || value >= oldSize || seen[value]) return null
            seen[value] = true
        }
        // newIndex maps each old position to its new one, or -1 for dropped items.
        val newIndex = IntArray(oldSize) { -1 }
        keptOld.forEachIndexed { newPosition, oldPosition ->
            if (oldPosition in 0 until oldSize) newIndex[oldPosition] = newPosition
        }
        val result = ArrayList<Int>()
        // Example: order [2,0,3,1] with keptOld [0,2,3] maps through newIndex [0,-1,1,2] to
        // [1,0,2], and the dropped old item 1 is skipped.
        for (value in shuffleOrder) {
            val mapped = newIndex[value]
            if (mapped >= 0) result.add(mapped)
        }
        val newSize = keptOld.size
        // A second permutation check over the new size guards against a result that is not a full
        // reordering of the survivors.
        if (result.size != newSize) return null
        val seenNew = BooleanArray(newSize)
        for (value in result) {
            if (value < 0 || value >= newSize || seenNew[value]) return null
            seenNew[value] = true
        }
        return result
    }

    /**
     * Picks a user message and session error code from the HTTP status when there is one, else
     * from the ExoPlayer error code; a 401 for example sends code -102.
     */
    fun handlePlaybackError(error: PlaybackException) {
        val responseCode = (error.cause as? HttpDataSource.InvalidResponseCodeException)?.responseCode
        val errorCode = error.errorCode
        val failure = when {
            responseCode == 401 || responseCode == 403 ->
                PlaybackFailure("Jellyfin sign-in expired. Open Statocyst on your phone to sign in again.", -102)
            responseCode == 404 || errorCode == PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND ->
                PlaybackFailure("This song is no longer available.", -5)
            errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED ||
                errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT ->
                PlaybackFailure("No connection. Connect to the internet or play a downloaded song.", -5)
            else -> PlaybackFailure("Can't play this song.", -1)
        }
        if (::librarySession.isInitialized) {
            librarySession.sendError(SessionError(failure.sessionCode, failure.message))
        }
        // Skip ahead, but never more times than there are items in the queue
        if (++consecutiveErrors <= player.mediaItemCount && player.hasNextMediaItem()) {
            player.seekToNextMediaItem()
            // prepare is needed after an error because the player has left its ready state.
            player.prepare()
        }
    }

    /**
     * Turns one browse node into a session MediaItem: folders are browsable and not playable,
     * tracks the reverse.
     */
    fun buildBrowseItem(node: BrowseNode): MediaItem {
        val metadata = MediaMetadata.Builder().setTitle(node.title)
        node.subtitle?.let { metadata.setArtist(it) }
        node.trackNumber?.let { metadata.setTrackNumber(it) }
        metadata.setIsBrowsable(!node.playable).setIsPlayable(node.playable)
        // Content style extras are set only when the node names a layout for its children, and
        // playable children always get hint 1.
        node.childStyle?.let { style ->
            val hint = when (style) {
                LayoutMode.LIST -> 1
                LayoutMode.GRID -> 2
            }
            metadata.setExtras(Bundle().apply {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", hint)
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            })
        }
        // Root categories and car mixes get a generated cover; other nodes use podcast artwork,
        // then whatever ArtworkResolver finds.
        val carArt = if (node.id in MediaIds.rootCategories || node.id.startsWith("car-mix::")) {
            renderCarArt(node.id, node.title)
        } else {
            null
        }
        // Local files are exposed through LocalMediaServer, so the artwork URI points at the
        // on-device server instead of a file path.
        val artworkUri = carArt?.let { LocalMediaServer.localUri(this, File(it)) }
            ?: node.podcastArtworkPath?.let { LocalMediaServer.localUri(this, File(it)) }
            ?: ArtworkResolver.resolveArtworkUri(resolver, node.albumId, node.imageTag, node.art)
        if (artworkUri != null) {
            metadata.setArtworkUri(Uri.parse(artworkUri))
        }
        val builder = MediaItem.Builder()
            .setMediaId(node.id)
            .setMediaMetadata(metadata.build())
        if (node.playable) {
            builder.setRequestMetadata(
                MediaItem.RequestMetadata.Builder()
                    .setMediaUri(Uri.parse("statocyst://track/" + (node.trackId ?: node.id)))
                    .build()
            )
        }
        return builder.build()
    }

    /** Draws (or reuses the cached) generated cover for a car browse root; null on failure. */
    private fun renderCarArt(key: String, title: String): String? {
        // Any exception, including failed file writes, yields null so the caller falls back to
        // other artwork.
        return try {
            val dir = File(cacheDir, "car-art")
            dir.mkdirs()
            // The file name comes from the key and title, so a renamed root draws a new cover
            // while an existing non-empty file is reused.
            val file = File(dir, PlaybackUtils.toTileId(key) + "-" + PlaybackUtils.toTileId(title) + ".png")
            if (file.isFile && file.length() > 0L) return file.absolutePath
            // The key's hash picks one of four gradients, so the same root always gets the same
            // colours.
            val colors = PlaybackUtils.palette[abs(key.hashCode()) % 4]
            val bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = LinearGradient(0f, 0f, 320f, 320f, colors, null, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, 320f, 320f, paint)
            paint.shader = null
            paint.style = Paint.Style.FILL
            paint.color = 1429791231
            // A filled disc at (89.6, 80) with radius 28.8, which is 9% of the 320-pixel side.
            canvas.drawCircle(89.6f, 80f, 28.800001f, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2.2f
            paint.color = 1144578559
            // Five rings around the disc, each 32 pixels wider than the last, from radius 60.8 up
            // to 188.8.
            for (i in 1 until 6) {
                canvas.drawCircle(89.6f, 80f, i * 320 * 0.1f + 28.800001f, paint)
            }
            paint.style = Paint.Style.FILL
            // A vertical gradient over the lower 144 pixels behind where the car shows the title.
            paint.shader = LinearGradient(0f, 176f, 0f, 320f, 198415, -872216817, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 176f, 320f, 320f, paint)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            bitmap.recycle()
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Saves where the current podcast episode stands, skipping a zero position, unknown or
     * completed episodes, and moves under 5 seconds unless force is set.
     */
    suspend fun persistPodcastResume(force: Boolean) {
        val item = player.currentMediaItem ?: return
        val position = player.currentPosition.coerceAtLeast(0L)
        if (position <= 0L) return
        try {
            val episode = podcastDao.getEpisodeByMediaItem(trackIdOf(item))
            if (episode == null || episode.completed) return
            val last = resumePositions[episode.id] ?: 0L
            // Example: last saved at 60000 ms, now 63000 ms is skipped and 66000 ms is written.
            if (!force && abs(position - last) < 5000L) return
            // The map is updated before the DAO write, so a failed write is not retried until the
            // position moves 5 seconds further.
            resumePositions[episode.id] = position
            podcastDao.setResume(episode.id, position, Instant.now().toString())
        } catch (e: Exception) {
            Log.w("PlaybackService", "podcast resume persist failed", e)
        }
    }

    /**
     * PlaybackListener's job (kind 16) for the podcast episode last started when the player moves past it on its own:
     * it is played to the end.
     */
    suspend fun markEpisodeFinished(mediaId: String) {
        // Failures are logged and swallowed so a database error cannot break track transitions.
        try {
            val episode = podcastDao.getEpisodeByMediaItem(mediaId) ?: return
            podcastDao.setPlayed(episode.id, true, true, Instant.now().toString())
        } catch (e: Exception) {
            Log.w("PlaybackService", "podcast finish persist failed", e)
        }
    }

    fun persistQueue() {
        try {
            // An empty queue leaves the previously saved queue untouched.
            if (player.mediaItemCount == 0) return
            val items = (0 until player.mediaItemCount).map { index ->
                val item = player.getMediaItemAt(index)
                QueueSlot(item.mediaId, trackIdOf(item))
            }
            val index = player.currentMediaItemIndex.coerceAtLeast(0)
            val position = player.currentPosition.coerceAtLeast(0L)
            val shuffle = player.shuffleModeEnabled
            val repeatMode = player.repeatMode
            val timeline = player.currentTimeline
            // Walks the timeline in shuffled order with repeat off so the walk ends at the last
            // window; the size check stops it if it ever cycles.
            var order: ArrayList<Int>? = ArrayList(timeline.windowCount)
            var window = timeline.getFirstWindowIndex(true)
            while (window != C.INDEX_UNSET && order!!.size <= timeline.windowCount) {
                order.add(window)
                window = timeline.getNextWindowIndex(window, Player.REPEAT_MODE_OFF, true)
            }
            // Only keep the play order if it is a permutation of the queue
            val size = items.size
            // A play order of the wrong length, out of range or with repeats is dropped and the
            // queue is saved without a shuffle order.
            if (order!!.size == size) {
                val seen = BooleanArray(size)
                for (value in order) {
                    if (value < 0 || value >= size || seen[value]) {
                        order = null
                        break
                    }
                    seen[value] = true
                }
            } else {
                order = null
            }
            queueStore.saveQueue(SavedQueue(ArrayList(items), index, position, shuffle, repeatMode, order))
        } catch (e: Exception) {
            Log.w("PlaybackService", "persistQueue failed", e)
        }
    }

    fun publishWidget(playing: Boolean) {
        try {
            // The widget gets empty fields and playing false when the queue is empty.
            val item = if (player.mediaItemCount == 0) null else player.currentMediaItem
            val md = item?.mediaMetadata
            applicationContext.getSharedPreferences("statocyst_widget", Context.MODE_PRIVATE)
                .edit()
                .putString("trackId", item?.let { trackIdOf(it) })
                .putString("title", md?.title?.toString())
                .putString("artist", md?.artist?.toString())
                .putString("artworkUri", md?.artworkUri?.toString())
                .putBoolean("playing", playing && item != null)
                .apply()
            WidgetUtils.updateWidgets(this, null)
        } catch (e: Exception) {
            Log.w("PlaybackService", "publishWidget failed", e)
        }
    }

    /**
     * Counts buffering as playing so the widget does not flicker while a stream loads.
     */
    fun publishWidgetState() {
        publishWidget(
            player.playWhenReady &&
                (player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_BUFFERING)
        )
    }

    /**
     * Only remote items are resolved here; local-server items are left as they are.
     */
    fun resolveAt(
        index: Int,
        mode: StreamMode? = null,
        forceResolve: Boolean = false,
        startPositionMs: Long? = null,
    ) {
        if (index < 0) return
        if (index >= player.mediaItemCount) return
        val item = player.getMediaItemAt(index)
        if (isRemoteStream(item)) {
            scope.launch {
                val resolved = resolve(item, mode, forceResolve) ?: return@launch
                // The queue may change while resolve runs, so the item is replaced only if the
                // same media id is still at that index.
                if (index < player.mediaItemCount && player.getMediaItemAt(index).mediaId == item.mediaId) {
                    player.replaceMediaItem(index, resolved)
                    if (startPositionMs != null) player.seekTo(index, startPositionMs)
                }
            }
        }
    }

    /**
     * Builds the playable item for a queue entry: MediaSourceResolver picks the stream, then
     * metadata, artwork and extras are filled from the stored row; null when no stream can be
     * found.
     */
    suspend fun resolve(item: MediaItem, mode: StreamMode? = null, forceResolve: Boolean = false): MediaItem? {
        val trackId = trackIdOf(item)
        val stream = MediaSourceResolver(resolver, trackId, mode, forceResolve).resolve() ?: return null
        Log.i(
            "PlaybackService",
            "resolved $trackId: ${if (!stream.remote) "device" else if (stream.transcoded) "transcode" else "original"}",
        )
        val episode = if (stream.entity.sourceKind != "podcast") null
            else podcastDao.getEpisodeByMediaItem(trackId)
        // A podcast episode counts as having a video version when its alternates JSON contains a
        // video form entry.
        val hasVideoAlt = episode?.alternatesJson?.contains("\"form\":\"video\"") == true
        val md = stream.entity
        val b = MediaMetadata.Builder()
        b.setTitle(md.title)
            .setArtist(md.artist)
            .setAlbumTitle(md.album)
            .setAlbumArtist(md.albumArtist)
            .setDurationMs(md.durationMs.takeIf { it > 0L })
            .setIsPlayable(true).setIsBrowsable(false)
            .setExtras(Bundle().apply {
                putString("trackId", trackId)
                putString("mediaForm", stream.mediaForm ?: md.mediaForm)
                // videoAvailable is true for video items and for audio episodes with a video
                // alternate.
                putBoolean("videoAvailable", md.mediaForm == "video" || hasVideoAlt)
                episode?.alternatesJson?.let { putString("alternates", it) }
            })
        // Podcast artwork is a local file served by LocalMediaServer; other sources go through
        // ArtworkResolver with the album artist or artist and album as key.
        if (md.sourceKind == "podcast") {
            md.artworkPath?.let { LocalMediaServer.localUri(this, File(it)) }
                ?.let { b.setArtworkUri(Uri.parse(it)) }
        } else {
            ArtworkResolver.resolveArtworkUri(resolver, md.albumId, md.jellyfinImageTag, ArtKey(md.albumArtist ?: md.artist, md.album))
                ?.let { b.setArtworkUri(Uri.parse(it)) }
        }
        // Items restored without a trackId extra get a fresh queue-unique id
        val mediaId = if (item.mediaMetadata.extras?.getString("trackId") != null) item.mediaId
            else "q_" + UUID.randomUUID()
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setUri(Uri.parse(stream.uri))
            .setMediaMetadata(b.build())
            .build()
    }

    /**
     * Later calls reuse cachedLibraryItems; two calls racing before the first finishes both query
     * the database.
     */
    suspend fun loadLibraryItems(): List<MediaItemEntity> {
        cachedLibraryItems?.let { return it }
        val items = withContext(Dispatchers.IO) { mediaItemDao.getAll() }
        cachedLibraryItems = items
        return items
    }

    /**
     * Builds the three car buttons; each icon reflects the current shuffle, repeat and favourite
     * state, so this must be rebuilt when any of them changes.
     */
    fun buildCustomLayout(): ImmutableList<CommandButton> {
        val shuffleButton = CommandButton.Builder(if (player.shuffleModeEnabled) 0xE043 else 0xFE044)
            .setDisplayName(getString(R.string.auto_shuffle))
            .setSessionCommand(SessionCommand("statocyst.shuffle", Bundle.EMPTY))
            .build()
        val repeatIcon = when (player.repeatMode) {
            Player.REPEAT_MODE_ONE -> 0xE041
            Player.REPEAT_MODE_ALL -> 0xE040
            else -> 0xFE040
        }
        val repeatButton = CommandButton.Builder(repeatIcon)
            .setDisplayName(getString(R.string.auto_repeat))
            .setSessionCommand(SessionCommand("statocyst.repeat", Bundle.EMPTY))
            .build()
        val trackId = currentTrackId()
        // The favourite icon depends on favoriteIds, so it is only as current as the last
        // favourites load.
        val favoriteIcon = if (trackId != null && favoriteIds.contains(trackId)) 0xFE87D else 0xE87D
        val favoriteButton = CommandButton.Builder(favoriteIcon)
            .setDisplayName(getString(R.string.auto_favorite))
            .setSessionCommand(SessionCommand("statocyst.favorite", Bundle.EMPTY))
            .build()
        return ImmutableList.of(shuffleButton, repeatButton, favoriteButton)
    }

    /**
     * Returns null for an empty queue even if the player still reports a current item.
     */
    fun currentTrackId(): String? {
        if (player.mediaItemCount == 0) return null
        return player.currentMediaItem?.let { trackIdOf(it) }
    }

    /** Suspends until a network with internet access is up (PlaybackMonitor). */
    suspend fun waitForNetwork() {
        while (!isOnline()) delay(1000L)
    }

    /** Re-resolves queued items after the quality setting changed. */
    fun reloadQuality() {
        // Runs on scope, so the work is cancelled with the service.
        scope.launch { PlaybackBackgroundTask(this@PlaybackService, null, 1).invokeSuspend(Unit) }
    }

    /** Reloads favourites and refreshes the browse roots after the user state changed. */
    fun reloadUserState() {
        scope.launch { PlaybackBackgroundTask(this@PlaybackService, null, 2).invokeSuspend(Unit) }
    }

    /**
     * Treats a missing ConnectivityManager as online and a missing active network as offline.
     */
    fun isOnline(): Boolean {
        val connectivity = getSystemService(ConnectivityManager::class.java) ?: return true
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        /** How many recent plays the browse tree reads and the recent table keeps. */
        const val RECENTS_LIMIT = 100

        @Volatile
        @JvmField
        var instance: PlaybackService? = null

        /** True while playback waits for a network to come back (PlaybackMonitor). */
        @Volatile
        @JvmField
        var waitingForNetwork = false

        /** Where playback actions go to the web layer; the plugin sets it while loaded. */
        @Volatile
        var eventSink: ((JSObject) -> Unit)? = null

        /** Takes the favourite ids after a toggle (the plugin's EventEmitter kind 1). */
        @Volatile
        @JvmField
        var sharedPlaylistStore: EventEmitter? = null

        @Volatile
        var libraryStale = false

        /**
         * Rewrites ids through aliases and drops duplicates the rewrite creates; with y aliased to
         * x, [x, y] becomes [x].
         */
        fun remap(ids: List<String>, aliases: Map<String, String>): List<String> {
            if (aliases.isEmpty()) return ids
            return ids.map { aliases[it] ?: it }.distinct()
        }

        /** True when the item streams from somewhere other than the local media server. */
        @JvmStatic
        fun isRemoteStream(item: MediaItem): Boolean {
            // Items without a local configuration have no URI host and count as not remote.
            val host = item.localConfiguration?.uri?.host
            return host != null && host != "127.0.0.1"
        }
    }
}
