/*
 * Connects the web layer to native Android services through Capacitor plugin methods. Each method
 * reads its arguments and then works in one of four places: inline on the calling thread, on a
 * worker pool through io(), on a prefetch pool through background(), or on the main thread through
 * withController() once a Media3 MediaController is bound. The *Json helpers serialize database
 * rows, player state and download snapshots into JSObject payloads. Changes that happen later
 * reach JavaScript as named events. Settings live in the "statocyst" SharedPreferences, and
 * Jellyfin sessions live in a secure store guarded by JellyfinSessions.lock. load() connects the
 * controller and registers listeners, and handleOnDestroy() tears them down.
 */
package net.evvenia.statocyst.plugin

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.cache.CacheManager
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.ActivityCallback
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.common.util.concurrent.ListenableFuture
import app.download.DownloadManager
import app.download.DownloadQuality
import app.download.DownloadStore
import app.download.EntryState
import app.download.QueueSnapshot
import app.download.QueueEntry
import app.download.DownloadTask
import app.download.NetworkStatusSupplier
import app.download.ResumableDownloader
import app.media.importer.LocalMediaImporter
import app.media.importer.ImportSummary
import app.imagecache.JellyfinAuthResult
import app.imagecache.JellyfinSession
import app.imagecache.JellyfinSessions
import kotlinx.coroutines.launch
import net.evvenia.statocyst.db.DownloadEntity
import net.evvenia.statocyst.db.MediaItemDao
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.downloads.DownloadService
import net.evvenia.statocyst.media.LocalMediaServer
import net.evvenia.statocyst.media.PlaybackService
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.playback.BrowseStore
import app.playback.MediaIds
import app.playback.PlaybackUtils
import app.playback.Bounds
import app.playback.MediaResolver
import app.playback.UserStateSyncJob
import app.tasks.DispatchRunnable
import media.PlaybackSetupLambda
import android.content.SharedPreferences
import app.playback.VideoPresentation
import app.library.jobs.*
import app.pairing.WorkerThreadFactory
import app.podcast.EpisodeDetails
import app.podcast.FeedSummary
import app.podcast.PodcastRepository
import app.podcast.PodcastTransport
import java.io.File
import java.time.Instant
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

@CapacitorPlugin(name = "Statocyst")
class StatocystPlugin : Plugin() {
    // Created lazily on first use.
    val db: StatocystDatabase by lazy { StatocystDatabase.get(context) }
    /**
     * The DAO is shared by the library queries here and by the importer, so tracks the importer
     * writes show up in listTracks and radio without further wiring.
     */
    val dao: MediaItemDao by lazy { db.mediaItemDao() }
    val downloads: DownloadStore by lazy { ServiceProvider(this, 2).invoke() as DownloadStore }
    val cache: CacheManager by lazy { ServiceProvider(this, 0).invoke() as CacheManager }
    val importer: LocalMediaImporter by lazy { ServiceProvider(this, 3).invoke() as LocalMediaImporter }
    val podcastRepo: PodcastRepository by lazy { ServiceProvider(this, 5).invoke() as PodcastRepository }
    val podcastTransport: PodcastTransport by lazy { PodcastTransport() }
    private val podcastCredentials: SharedPreferences by lazy { (ServiceProvider(this, 4).invoke() as NetworkStatusSupplier).invoke() as SharedPreferences }
    /**
     * All controller work, the ticker check and PiP requests are posted to this main-looper
     * handler. handleOnDestroy removes every message still queued on it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Shifting by 20 multiplies by 1,048,576, so 2048 shl 20 = 2,147,483,648 bytes. Every method
     * that takes an optional budgetBytes falls back to this value.
     */
    private val DEFAULT_CACHE_BUDGET = 2_048L shl 20
    val PROBE_TIMEOUT_MS = 4000L

    /** Worker pool for native and database calls. */
    private val ioPool: ExecutorService =
        Executors.newFixedThreadPool(4, WorkerThreadFactory(4))

    /** Dedicated, bounded pool for background prefetch. */
    private val prefetchPool: ExecutorService =
        Executors.newFixedThreadPool(2, WorkerThreadFactory(5))

    /**
     * Runs a fire-and-forget task on the two-thread prefetch pool, so prefetching never competes
     * with the four io() workers. No PluginCall is involved, so a failure can only be logged.
     */
    fun background(task: () -> Unit) {
        // The inner catch logs any exception from the task so it does not escape the pool worker.
        // The outer catch handles execute() being refused after shutdownNow() in handleOnDestroy.
        try { prefetchPool.execute { try { task() } catch (e: Exception) { Log.w("StatocystPlugin", "background task failed", e) } } }
        catch (e: RejectedExecutionException) { Log.w("StatocystPlugin", "background task dropped (plugin destroyed)", e) }
    }

    /**
     * Runs a plugin call's body on the io pool. The block is a suspend lambda, so DAO and
     * repository suspend functions can be called from it directly.
     */
    private fun io(call: PluginCall? = null, block: suspend () -> Unit) {
        try {
            ioPool.execute {
                // runBlocking holds the pool thread until the block, including any suspensions,
                // finishes. At most four such calls are therefore in flight, and any further calls
                // wait in the pool's queue.
                try { kotlinx.coroutines.runBlocking { block() } }
                catch (e: Exception) {
                    Log.w("StatocystPlugin", "call failed", e)
                    // An exception is turned into a rejection only when a call was passed in.
                    // runImport passes null and catches its own errors, so it resolves or rejects
                    // exactly once itself.
                    call?.reject(e.message ?: "Native call failed")
                }
            }
        } catch (e: RejectedExecutionException) {
            // Plugin destroyed between call dispatch and worker pickup; reject
            // the call so the JS side doesn't hang indefinitely.
            Log.w("StatocystPlugin", "call dropped (plugin destroyed)", e)
            // execute() throws RejectedExecutionException once shutdownNow() has run. Rejecting
            // here means a method that arrives during teardown still gets an answer.
            call?.reject("Native layer is shutting down")
        }
    }

    // Controller work runs on the main thread; MediaController is bound to its application thread.
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * This field is read and written only inside main-thread posts and the future listener, which
     * also runs on the main executor. Other threads therefore never race on it.
     */
    var controller: MediaController? = null
    /**
     * Holds blocks that arrived before the controller finished connecting. connectController
     * drains it, in arrival order, on success.
     */
    private val pendingWork = mutableListOf<(MediaController) -> Unit>()
    /** Calls whose blocks wait in pendingWork, so a failed connection can reject them. */
    private val pendingCalls = mutableListOf<PluginCall>()

    /**
     * Defers work until a controller exists. If one is connected the block runs now on the main
     * thread; otherwise the block is queued and a connection is started. A block that throws
     * rejects the call with the exception message.
     */
    private fun withController(call: PluginCall?, block: (MediaController) -> Unit) {
        mainHandler.post {
            val session = controller
            try {
                // Reading the controller inside the post, not before it, means a connection that
                // completed between dispatch and this post is seen.
                if (session == null) {
                    pendingWork.add { c ->
                        try { block(c) } catch (e: Exception) { Log.w("StatocystPlugin", "controller call failed", e); call?.reject(e.message ?: "playback error") }
                    }
                    if (call != null) pendingCalls.add(call)
                    connectController()
                } else block(session)
            } catch (e: Exception) { Log.w("StatocystPlugin", "controller call failed", e); call?.reject(e.message ?: "playback error") }
        }
    }

    /**
     * Builds the controller asynchronously against PlaybackService's session. The non-null
     * controllerFuture check makes a second call a no-op while a connection is pending or done, so
     * only one controller is ever built per plugin instance.
     */
    private fun connectController() {
        if (controllerFuture != null) return
        val token = SessionToken(context, ComponentName(context, PlaybackService::class.java))
        val future = MediaController.Builder(context, token).buildAsync()
        controllerFuture = future
        // The listener runs on the main executor, so assigning the controller and draining
        // pendingWork happen on the same thread as withController's posts.
        future.addListener({
            try {
                val controller = future.get()
                this.controller = controller
                controller.addListener(playerListener)
                // The queue is copied and cleared before any block runs, so it is already empty
                // while the queued work executes.
                val work = pendingWork.toList()
                pendingWork.clear()
                pendingCalls.clear()
                work.forEach { it(controller) }
                // The current state and queue are pushed right after connecting, so the UI sees
                // the player without first calling getPlaybackState.
                emitState(controller)
                emitQueue(controller)
            } catch (e: Exception) {
                Log.w("StatocystPlugin", "media controller connect failed", e)
                // Resetting the future lets the next withController call try to connect again. The
                // queued blocks are discarded and their calls rejected.
                controllerFuture = null
                pendingWork.clear()
                val calls = pendingCalls.toList()
                pendingCalls.clear()
                calls.forEach { it.reject(e.message ?: "playback error") }
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private val playerListener = PlayerListener(this)

    @JvmField var lastQueueCount = -1
    @JvmField var lastQueueCurrent: String? = null
    /**
     * switchMediaForm stores the mediaId of an item the user moved to audio, and clears it on any
     * other form.
     */
    @JvmField var suppressAutoVideoFor: String? = null

    /**
     * The ticking flag makes repeated startTicker calls no-ops after the first.
     */
    var ticking = false
    /**
     * This flag remembers the last finished reading, so playbackEnded fires on the change from
     * not-finished to finished and not on every check.
     */
    var playbackFinished = false
    /** Whether the last download queue snapshot was finished (EventEmitter kind 0). */
    @JvmField var wasFinished = false

    /**
     * Media3 reports an unknown duration as C.TIME_UNSET. This maps that to 0 so the JS side
     * always receives a non-negative duration.
     */
    /** Capacitor's getLong answers only for a value held as a Long; JSON numbers that fit an int arrive as Integer. */
    private fun PluginCall.longArg(name: String): Long? = (data.opt(name) as? Number)?.toLong()

    fun durationOf(c: MediaController): Long {
        if (c.duration == C.TIME_UNSET) return 0
        return c.duration
    }

    /**
     * Posts one end-of-media check to the main thread. It does nothing if no controller is
     * connected when the post runs.
     */
    fun startTicker() {
        if (ticking) return
        ticking = true
        mainHandler.post {
            val c = controller ?: return@post
            // Ended: position reached duration and not playing.
            val pos = c.currentPosition
            val dur = c.duration
            // Ended means a known positive duration, a position at or past it, and not playing.
            // For example, pos 180000 with dur 180000 while paused counts as finished, but dur 0
            // never does.
            val finished = dur > 0 && pos >= dur && !c.isPlaying
            if (finished && !playbackFinished) emit("playbackEnded", JSObject().apply { put("positionMs", pos); put("durationMs", dur) })
            playbackFinished = finished
        }
        mainHandler.post(DispatchRunnable(12, this))
    }

    /**
     * Events are delivered on the UI thread. When no activity is attached the event is not sent at
     * all.
     */
    fun emit(event: String, payload: JSObject) {
        activity?.runOnUiThread { notifyListeners(event, payload) }
    }

    // MARK: lifecycle

    public override fun load() {
        super.load()
        // The listener is added here and removed in handleOnDestroy. Both use the same property
        // reference, so the removal matches.
        DownloadManager.INSTANCE.getInstance(context).listeners.add(downloadQueueListener)
        // Connecting early means the first playback call usually finds a ready controller and
        // skips the pendingWork path.
        connectController()
        // Lets PlaybackService forward actions as "playbackAction" events. The sink is cleared on
        // destroy.
        PlaybackService.eventSink = { json: JSObject -> notifyListeners("playbackAction", json) }
        PlaybackService.sharedPlaylistStore = EventEmitter(this, 1)
    }

    public override fun handleOnPause() {
        super.handleOnPause()
        // Leaving the app outside picture-in-picture: hand video off the inline surface.
        val a = activity
        val c = controller
        // Video is handed off the inline surface only when the app is leaving normally. That means
        // not in picture-in-picture now, and either PiP was never entered or no video is active.
        if (a != null && !a.isInPictureInPictureMode && (!VideoPresentation.inPictureInPicture || !VideoPresentation.videoActive)) {
            VideoPresentation.onHostPaused(c)
            if (c != null) VideoPresentation.setHostBackgrounded(c, true)
        }
    }

    public override fun handleOnResume() {
        super.handleOnResume()
        // Returning to the foreground clears the PiP marker, so the next pause is judged afresh.
        VideoPresentation.inPictureInPicture = false
        val c = controller
        if (c != null) {
            VideoPresentation.onHostResumed(c)
            if (VideoPresentation.videoActive) VideoPresentation.restorePresentation(activity, c)
            // State and queue are re-sent because events emitted while paused may have been missed
            // by the web view.
            emitState(c); emitQueue(c)
        }
    }

    /**
     * Kept as a property, not an inline lambda, so handleOnDestroy can remove this exact instance
     * from the DownloadManager listeners.
     */
    private val downloadQueueListener = EventEmitter(this, 0)

    public override fun handleOnDestroy() {
        // Bounded pools must stop on plugin destroy, or their threads leak.
        ioPool.shutdownNow()
        prefetchPool.shutdownNow()
        // The download listener and the event sink are detached before the controller is released,
        // so no late callback reaches a destroyed plugin.
        DownloadManager.INSTANCE.getInstance(context).listeners.remove(downloadQueueListener)
        PlaybackService.eventSink = null
        PlaybackService.sharedPlaylistStore = null
        // Passing null removes every pending post, including queued withController and ticker
        // work, before the controller is released.
        mainHandler.removeCallbacksAndMessages(null)
        val future = controllerFuture
        // releaseFuture also cancels a connection that has not completed yet.
        if (future != null) MediaController.releaseFuture(future)
        controller = null
        super.handleOnDestroy()
    }

    /**
     * Unlike emit, these two call notifyListeners on the current thread. The callers shown invoke
     * them from main-thread code.
     */
    fun emitQueue(c: MediaController) = notifyListeners("playerQueue", queueJson(c))
    fun emitState(c: MediaController) = notifyListeners("playerState", stateJson(c))

    /**
     * The payload is empty; the event only tells the UI to refetch library or cache data.
     */
    fun notifyCacheChanged() = emit("cacheChanged", JSObject())

    fun notifyImportProgress(progress: JSObject) = emit("importProgress", progress)

    // MARK: media

    private fun emptyImport(cancelled: Boolean): JSObject = JSObject().apply {
        // The typed null casts pick the nullable String overload of put, so the key is present
        // with a JSON null value.
        put("sourceId", null as String?)
        put("sourceLabel", null as String?)
        put("imported", 0)
        put("duplicates", 0)
        put("missing", 0)
        put("rejected", JSArray())
        put("tracks", JSArray())
        put("cancelled", cancelled)
    }

    @Volatile
    var importCancelled = false

    /**
     * Shared driver for all three import paths. It resets cancellation, runs the importer work on
     * the io pool, streams progress as importProgress events and resolves with the imported
     * tracks.
     */
    private fun runImport(call: PluginCall, label: String, work: suspend ((Int, Int) -> Unit) -> ImportSummary) {
        // The flag is reset before the work is queued, so a cancelImport from an earlier run does
        // not stop this one.
        importCancelled = false
        io(null) {
            try {
                // The work receives a progress callback. Each (done, total) pair, such as (3, 20),
                // becomes one importProgress event.
                val summary = work { done, total ->
                    val p = JSObject(); p.put("done", done); p.put("total", total)
                    notifyImportProgress(p)
                }
                val entities = summary.imported
                val tracks = JSArray(); entities.forEach { tracks.put(trackJson(it as MediaItemEntity)) }
                val o = JSObject()
                o.put("sourceId", null as String?); o.put("sourceLabel", label)
                o.put("imported", entities.size); o.put("duplicates", summary.duplicates); o.put("missing", summary.missing)
                o.put("rejected", JSArray(summary.rejected.map { (it as Pair<*, *>).let { (path, code) -> JSObject().apply { put("path", path); put("code", code); put("message", code) } } })); o.put("tracks", tracks)
                // Reports whether cancelImport was called during the run. The entities imported
                // before the stop are still returned.
                o.put("cancelled", importCancelled)
                call.resolve(o)
            } catch (e: Exception) {
                call.reject(e.message ?: "Import failed")
            }
        }
    }

    @ActivityCallback
    private fun filesPicked(call: PluginCall?, result: ActivityResult) {
        // Capacitor may hand back a null call, and then there is nothing to resolve.
        if (call == null) return
        // Backing out of the picker resolves an empty result with cancelled true instead of
        // rejecting.
        if (result.resultCode != Activity.RESULT_OK) { call.resolve(emptyImport(true)); return }
        val uris = ArrayList<Uri>()
        val data = result.data
        val clipData = data?.clipData
        // Multi-select returns its URIs in clipData, and a single pick returns one URI in data.
        // With neither, the importer receives an empty list.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
        } else if (data?.data != null) {
            uris.add(data.data!!)
        }
        // The last lambda lets the importer poll the volatile cancel flag between items.
        runImport(call, "This device") { progress -> importer.importUris(uris, progress) { importCancelled } }
    }

    @ActivityCallback
    private fun folderPicked(call: PluginCall?, result: ActivityResult) {
        if (call == null) return
        val data = result.data?.data
        // The folder import requires both a successful result and a tree URI; otherwise it
        // resolves as cancelled.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Taking a persistable grant lets the tree stay readable across restarts. Without
                // the grant, access lasts only while the current grant does.
                context.contentResolver.takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
                // The grant may not be persistable; the import still proceeds.
            }
            runImport(call, "This device") { progress -> importer.importTree(data, progress) { importCancelled } }
            return
        }
        call.resolve(emptyImport(true))
    }

    // MARK: helpers

    private fun artworkFor(e: MediaItemEntity): String? {
        // Podcast items use only their downloaded artwork file, served through LocalMediaServer.
        // Without a path there is no artwork.
        if (e.sourceKind == "podcast") {
            val path = e.artworkPath ?: return null
            return LocalMediaServer.localUri(context, File(path))
        }
        val artist = e.albumArtist ?: e.artist
        val included = e.jellyfinImageTag
        // Jellyfin items key artwork by albumId, or by the id without "jf-" when albumId is empty.
        // External art is tried first, then the server's own art.
        return if (e.sourceKind.startsWith("jellyfin")) {
            val albumKey = e.albumId?.takeIf { it.isNotEmpty() } ?: e.id.removePrefix("jf-")
            // The image tag is sent only when an albumId exists. For example, with albumId "" the
            // key is the bare item id and the tag is the empty string.
            val tag = e.albumId?.takeIf { it.isNotEmpty() }?.let { included } ?: ""
            LocalMediaServer.extArtUri(context, artist, e.album, albumKey, tag)
                 ?: LocalMediaServer.artUri(context, albumKey, tag)
        } else {
            // Local items try external art with the embedded artwork path as a hint, then fall
            // back to serving that path directly.
            LocalMediaServer.extArtUri(context, artist, e.album, null, null, e.artworkPath)
                             ?: e.artworkPath?.let { LocalMediaServer.localUri(context, File(it)) }
        }
    }

    /** Artist header photo only — never album art in the artist field. */
    private fun artistArtworkFor(e: MediaItemEntity): String? {
        // Jellyfin items never get an artist header here. Other kinds look up external art by
        // album artist, falling back to artist.
        if (e.sourceKind.startsWith("jellyfin")) return null
        return LocalMediaServer.extArtUri(context, e.albumArtist ?: e.artist, null)
    }

    private fun artworkGeneration(): Int =
        context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE).getInt("artwork_generation", 0)

    /// Appends the artwork generation so image caches refetch after a reanalysis.
    private fun versionedArtwork(uri: String?): String? {
        val u = uri ?: return null
        val g = artworkGeneration()
        // Generation 0 means no reanalysis has happened, so the URL is returned unchanged.
        if (g <= 0) return u
        val sep = if (u.contains('?')) "&" else "?"
        // The separator depends on an existing query. With generation 3, ".../a.jpg" becomes
        // ".../a.jpg?v=3" and ".../a.jpg?s=1" becomes ".../a.jpg?s=1&v=3".
        return "$u${sep}v=$g"
    }

    /**
     * Reads the stored local-network choice, which defaults to false. enqueueDownloads uses it
     * when a call omits allowLocalNetwork.
     */
    fun podcastAllowLocal(): Boolean =
        context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE).getBoolean("podcast_allow_local", false)

    private fun rememberPodcastAllowLocal(allow: Boolean) {
        context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE).edit().putBoolean("podcast_allow_local", allow).apply()
    }

    @Throws(JSONException::class)
    private fun slotsFrom(array: JSONArray?): List<MediaItem> {
        // Each array element must hold string entryId and trackId fields. getString throws
        // JSONException when either is absent, which aborts the whole conversion.
        if (array == null) return emptyList()
        return (0 until array.length()).map { i ->
            val e = array.getJSONObject(i)
            PlaybackUtils.buildEntry(e.getString("entryId"), e.getString("trackId"))
        }
    }

    /// Rebuild the current item with an alternate http(s) URL whose form matches
    /// the requested one.
    fun switchMediaForm(c: MediaController, form: String) {
        // The switch proceeds only when the current item has an alternates JSON array holding an
        // http or https URL for the requested form. Every earlier return leaves playback
        // untouched.
        val item = c.currentMediaItem ?: return
        val currentMedia = item.mediaMetadata
        // Remember the item switched to audio so it is not switched back to video automatically.
        suppressAutoVideoFor = if (form == "audio") item.mediaId else null
        // Only an explicit "video" counts as video. A missing or any other mediaForm is treated as
        // audio.
        val current = currentMedia.extras?.getString("mediaForm")?.takeIf { it == "video" } ?: "audio"
        if (current == form) return
        val alternates = currentMedia.extras?.getString("alternates") ?: return
        val array = runCatching { JSONArray(alternates) }.getOrNull() ?: return
        var verifiedURI: String? = null
        // The first alternate whose form matches and whose URL is http or https wins. Other
        // schemes are skipped.
        for (index in 0 until array.length()) {
            val alternate = array.optJSONObject(index)
            if (alternate != null && alternate.optString("form") == form) {
                val uri = alternate.optString("url")
                if (uri.startsWith("http://") || uri.startsWith("https://")) {
                    verifiedURI = uri
                    break
                }
            }
        }
        if (verifiedURI == null) return
        // The position and playWhenReady are captured before the item is replaced, so playback
        // resumes at the same point in the same play or pause state.
        val position = c.currentPosition.coerceAtLeast(0L)
        val wasPlaying = c.playWhenReady
        // The extras are copied into a new Bundle so the current item's metadata is not mutated.
        // The copy is marked videoAvailable because a video rendition was found.
        val extras = Bundle(currentMedia.extras ?: Bundle())
        extras.putString("mediaForm", form)
        extras.putBoolean("videoAvailable", true)
        val metadata = currentMedia.buildUpon().setExtras(extras).build()
        val replacement = item.buildUpon().setUri(Uri.parse(verifiedURI))
            .setMediaMetadata(metadata)
            .build()
        // Failures from replacing, seeking or preparing are swallowed, so a failed switch leaves
        // the caller unaware.
        runCatching {
            c.replaceMediaItem(c.currentMediaItemIndex, replacement)
            c.seekTo(position)
            c.prepare()
            if (wasPlaying) c.play()
        }
    }

    /**
     * Serializes the controller's playlist in order. Each entry's trackId comes from the extras,
     * then from the parsed mediaId, then from the raw mediaId.
     */
    fun queueJson(c: MediaController): JSObject {
        val entries = JSArray()
        for (i in 0 until c.mediaItemCount) {
            val item = c.getMediaItemAt(i)
            val mediaId = item.mediaId
            val entry = JSObject()
            entry.put("entryId", mediaId)
            entry.put("trackId", item.mediaMetadata.extras?.getString("trackId") ?: MediaIds.trackIdFromMediaId(mediaId) ?: mediaId)
            entries.put(entry)
        }
        val queue = JSObject()
        queue.put("entries", entries)
        queue.put("currentEntryId", c.currentMediaItem?.mediaId)
        return queue
    }

    /**
     * Builds the snapshot sent as playerState. Both getPlaybackState and connection or resume use
     * it.
     */
    fun stateJson(c: MediaController): JSObject {
        val state = JSObject()
        state.put("state", stateName(c))
        state.put("entryId", c.currentMediaItem?.mediaId)
        // The plain library trackId, not the namespaced MediaItem id.
        state.put("trackId", c.currentMediaItem?.let { item ->
            item.mediaMetadata.extras?.getString("trackId") ?: MediaIds.trackIdFromMediaId(item.mediaId) ?: item.mediaId
        })
        // Negative positions are floored at 0 for the JS side.
        state.put("positionMs", c.currentPosition.coerceAtLeast(0L))
        state.put("durationMs", durationOf(c))
        state.put("shuffle", c.shuffleModeEnabled)
        state.put("repeat", repeatName(c.repeatMode))
        state.put("rate", c.playbackParameters.speed)
        state.put("error", c.playerError?.errorCodeName)
        // Which rendition is playing and the foreground surface.
        state.put("mediaForm", PlaybackUtils.mediaFormOf(c.currentMediaItem))
        state.put("presentation", VideoPresentation.videoMode)
        // Whether the current item carries a video rendition.
        val item = c.currentMediaItem
        // Video counts as available when the extras flag says so or when the current rendition is
        // already video.
        state.put("videoAvailable", item?.mediaMetadata?.extras?.getBoolean("videoAvailable", false) == true || PlaybackUtils.mediaFormOf(item) == "video")
        return state
    }

    /**
     * The checks run in priority order. Waiting for network beats a player error, an error beats
     * an empty queue, and only then does the Media3 playback state decide.
     */
    private fun stateName(c: MediaController): String {
        if (PlaybackService.waitingForNetwork) return "waiting-network"
        if (c.playerError != null) return "error"
        if (c.mediaItemCount == 0) return "idle"
        return when (c.playbackState) {
            Player.STATE_ENDED -> "ended"
            // Buffering with playWhenReady false reports "paused", so the UI does not show a
            // spinner for a stalled, paused item.
            Player.STATE_BUFFERING -> if (c.playWhenReady) "buffering" else "paused"
            Player.STATE_READY -> if (c.playWhenReady) "playing" else "paused"
            else -> "paused"
        }
    }

    private fun repeatName(mode: Int): String = when (mode) {
        Player.REPEAT_MODE_ALL -> "all"
        Player.REPEAT_MODE_ONE -> "one"
        else -> "off"
    }
    /**
     * Any unrecognised or null name maps to REPEAT_MODE_OFF.
     */
    private fun repeatMode(name: String?): Int = when (name) {
        "all" -> Player.REPEAT_MODE_ALL
        "one" -> Player.REPEAT_MODE_ONE
        else -> Player.REPEAT_MODE_OFF
    }

    /**
     * Base serializer for library rows. episodeJson builds on it, and import, list and radio
     * results all use it.
     */
    fun trackJson(e: MediaItemEntity, lastPlayedAt: String? = null, playCount: Int = 0): JSObject = JSObject().apply {
        put("id", e.id); put("title", e.title); put("artist", e.artist); put("album", e.album)
        put("albumArtist", e.albumArtist); put("durationMs", e.durationMs)
        put("sourceKind", e.sourceKind); put("sourceLabel", e.sourceLabel)
        put("sourceId", e.sourceId)
        // The server id is emitted only for Jellyfin kinds with a non-empty serverId; otherwise
        // the value is JSON null.
        put("jellyfinServerId", if (e.sourceKind.startsWith("jellyfin") && e.serverId.isNotEmpty()) e.serverId else null as String?)
        // The item id comes from path, or from the id without "jf-" when path is empty. For
        // example, id "jf-abc" with an empty path gives "abc".
        put("jellyfinItemId", if (e.sourceKind.startsWith("jellyfin")) e.path.ifEmpty { e.id.removePrefix("jf-") } else null as String?)
        put("trackNo", e.trackNo); put("year", e.year); put("genre", e.genre)
        put("format", e.format); put("sizeBytes", e.sizeBytes); put("bitrate", e.bitrate)
        put("jellyfinImageTag", e.jellyfinImageTag); put("albumId", e.albumId)
        put("mediaKind", e.mediaKind); put("mediaForm", e.mediaForm)
        // Both artwork URLs carry the generation suffix, so reanalysis changes every URL at once.
        put("artworkUrl", versionedArtwork(artworkFor(e)))
        put("artistArtworkUrl", versionedArtwork(artistArtworkFor(e)))
        put("missing", e.missing)
        put("lastPlayedAt", lastPlayedAt); put("playCount", playCount)
    }

    fun authJson(auth: JellyfinAuthResult): JSObject = JSObject().apply {
        put("serverId", auth.serverId)
        put("userId", auth.userId)
        put("userName", auth.userName)
        put("accessToken", auth.accessToken)
    }

    /**
     * A null mediaForm is reported as "audio". The callers shown always pass null.
     */
    fun downloadJson(entity: DownloadEntity, mediaForm: String?): JSObject = JSObject().apply {
        put("trackId", entity.trackId)
        put("localPath", entity.localPath)
        put("sizeBytes", entity.sizeBytes)
        put("sha256", entity.sha256)
        put("container", entity.container)
        put("verified", entity.verified)
        put("createdAt", entity.createdAt)
        put("profile", entity.profile)
        put("variant", entity.profile)
        put("mediaForm", mediaForm ?: "audio")
        put("codec", entity.codec)
        put("bitRate", entity.bitRate)
        put("sourceBytes", entity.sourceBytes)
    }

    fun downloadSummary(entity: DownloadEntity): JSObject = JSObject().apply {
        put("trackId", entity.trackId)
        put("sizeBytes", entity.sizeBytes)
        put("sha256", entity.sha256)
        put("verified", entity.verified)
    }

    /**
     * Starts from trackJson for the episode's media row and then adds episode fields. mediaForm,
     * playCount and lastPlayedAt here overwrite the defaults trackJson wrote.
     */
    fun episodeJson(details: EpisodeDetails): JSObject {
        val episode = details.episode
        val o = trackJson(details.item)
        o.put("episodeId", episode.id)
        o.put("feedId", episode.feedId)
        o.put("feedTitle", details.feedTitle)
        o.put("guid", episode.guid)
        o.put("descriptionText", episode.descriptionText)
        o.put("links", JSONArray(episode.linksJson ?: "[]"))
        o.put("link", episode.link)
        o.put("publishedAt", episode.publishedAt)
        o.put("seasonNo", episode.seasonNo)
        o.put("episodeNo", episode.episodeNo)
        o.put("episodeType", episode.episodeType)
        o.put("explicit", episode.explicit)
        o.put("enclosureUrl", episode.enclosureUrl)
        o.put("enclosureType", episode.enclosureType)
        o.put("chaptersUrl", episode.chaptersUrl)
        o.put("transcriptUrl", episode.transcriptUrl)
        o.put("transcriptType", episode.transcriptType)
        o.put("mediaForm", episode.mediaForm)
        // Malformed alternates JSON becomes an empty array instead of failing the whole episode.
        o.put("alternates", runCatching { JSONArray(episode.alternatesJson ?: "[]") }.getOrElse { JSONArray() })
        o.put("posterUrl", episode.posterUrl)
        o.put("videoWidth", episode.videoWidth)
        o.put("videoHeight", episode.videoHeight)
        o.put("playbackSpeed", episode.playbackSpeed)
        o.put("resumePositionMs", episode.resumePositionMs)
        o.put("played", episode.played)
        o.put("completed", episode.completed)
        o.put("playCount", episode.playCount)
        o.put("lastPlayedAt", episode.lastPlayedAt)
        return o
    }

    fun feedJson(summary: FeedSummary): JSObject {
        val feed = summary.feed
        val o = JSObject()
        o.put("id", feed.id)
        o.put("feedUrl", feed.feedUrl)
        o.put("siteUrl", feed.siteUrl)
        o.put("title", feed.title)
        o.put("author", feed.author)
        o.put("descriptionText", feed.descriptionText)
        o.put("imageUrl", feed.imageUrl)
        // A feed's artwork is served from its local file through LocalMediaServer, or is null when
        // none was downloaded.
        o.put("artworkUrl", feed.artworkPath?.let { LocalMediaServer.localUri(context, File(it)) })
        o.put("language", feed.language)
        o.put("explicit", feed.explicit)
        o.put("categories", JSONArray(feed.categoriesJson ?: "[]"))
        o.put("subscribed", feed.subscribed)
        o.put("refreshIntervalMinutes", feed.refreshIntervalMinutes)
        o.put("defaultSpeed", feed.defaultSpeed)
        o.put("skipIntroSeconds", feed.skipIntroSeconds)
        o.put("skipOutroSeconds", feed.skipOutroSeconds)
        o.put("autoQueue", feed.autoQueue)
        o.put("episodeSort", feed.episodeSort)
        o.put("defaultMediaForm", feed.defaultMediaForm)
        o.put("lastFetchedAt", feed.lastFetchedAt)
        o.put("lastSuccessAt", feed.lastSuccessAt)
        o.put("etag", feed.etag)
        o.put("lastModified", feed.lastModified)
        o.put("fetchError", feed.fetchError)
        o.put("unplayedCount", summary.unplayedCount)
        o.put("newEpisodeCount", summary.newEpisodeCount)
        return o
    }

    /**
     * Converts a download queue snapshot into the downloadQueue payload. It is used both for
     * events and for direct method results.
     */
    fun queueSnapshotJson(snapshot: QueueSnapshot): JSObject {
        val o = JSObject()
        o.put("total", snapshot.entries.size)
        o.put("done", snapshot.countDone())
        o.put("failed", snapshot.countFailed())
        o.put("pending", snapshot.countPending())
        o.put("finished", snapshot.isFinished())
        // The received byte total is summed from the entries rather than taken from the snapshot.
        o.put("receivedBytes", snapshot.entries.sumOf { (it as QueueEntry).receivedBytes })
        o.put("totalBytes", snapshot.sumTotalBytes())
        o.put("sizesKnown", snapshot.allKnownSizes())
        val entries = (snapshot.entries as List<QueueEntry>).map { entry ->
            JSObject().apply {
                put("trackId", entry.trackId)
                // Locale.ROOT keeps the state name lowercase the same way on every device locale.
                put("state", entry.state.name.lowercase(Locale.ROOT))
                put("receivedBytes", entry.receivedBytes)
                put("totalBytes", entry.totalBytes)
                put("attempt", entry.attempt)
                put("error", entry.error)
                put("waitingReason", entry.waitingReason)
                put("progressPercent", entry.progressPercent)
            }
        }
        o.put("entries", JSArray(entries))
        return o
    }

    @Throws(JSONException::class)
    fun jellyfinEntity(item: JSONObject, serverId: String, serverName: String): MediaItemEntity {
        // Only the first MediaSource supplies container, size, codec and bitrate.
        val source = item.optJSONArray("MediaSources")?.optJSONObject(0)
        val now = Instant.now().toString()
        // Genres are joined with ", ". An item without a Genres array gets null, not an empty
        // string.
        val genres = item.optJSONArray("Genres")?.let { array ->
            (0 until array.length()).map { array.getString(it) }.joinToString(", ")
        }
        // A missing or zero bitrate becomes null.
        val bitrate = source?.optInt("Bitrate", 0)?.takeIf { it > 0 }
        // The album's primary image tag is preferred, then the item's own Primary tag. Empty
        // strings count as absent.
        val imageTag = item.optString("AlbumPrimaryImageTag").takeIf { it.isNotEmpty() }
            ?: item.optJSONObject("ImageTags")?.optString("Primary")?.takeIf { it.isNotEmpty() }
        val albumId = item.optString("AlbumId").takeIf { it.isNotEmpty() }
        // The id is "jf-" plus the item Id, and sourceId is "jellyfin:" plus the Id. has() checks
        // keep absent index and year fields null rather than 0. RunTimeTicks / 10000 truncates, so
        // 2,400,005,000 ticks gives 240,000.
        return MediaItemEntity(
            "jf-" + item.optString("Id"),
            "jellyfin",
            item.optString("Id"),
            "jellyfin:" + item.optString("Id"),
            item.optString("Name"),
            source?.optString("Container") ?: "audio",
            source?.optLong("Size") ?: 0L,
            0L,
            item.optString("Name"),
            item.optJSONArray("Artists")?.optString(0) ?: item.optString("AlbumArtist", "Unknown artist"),
            item.optString("Album", "Unknown album"),
            item.optString("AlbumArtist", "Unknown artist"),
            if (item.has("IndexNumber")) item.getInt("IndexNumber") else null,
            if (item.has("ParentIndexNumber")) item.getInt("ParentIndexNumber") else null,
            if (item.has("ProductionYear")) item.getInt("ProductionYear") else null,
            genres,
            item.optLong("RunTimeTicks", 0L) / 10000,
            bitrate,
            null,
            null,
            source?.optString("Codec"),
            source?.optString("Container"),
            null,
            imageTag,
            "jellyfin",
            serverName,
            now,
            now,
            false,
            albumId,
            serverId,
        )
    }

    /**
     * Decides whether a synced row keeps its plain id or a server-scoped one. Two servers can then
     * hold the same item path without overwriting each other's rows.
     */
    suspend fun scopedToServer(item: MediaItemEntity): MediaItemEntity {
        val path = item.path
        // The scope is the hex String.hashCode of the server id. A path "abc" becomes id
        // "jf-<hex>-abc" and sourceId "jellyfin:<hex>:abc".
        val hash = Integer.toHexString(item.serverId.hashCode())
        val scoped = item.copy(id = "jf-$hash-$path", sourceId = "jellyfin:$hash:$path")
        val existing = dao.getById(item.id)
        // The scoped id is used when the plain id already belongs to a different, non-empty
        // server.
        if (existing != null && existing.serverId.isNotEmpty() && existing.serverId != item.serverId) return scoped
        // An already stored scoped row keeps being scoped. Otherwise the plain id is used, so
        // single-server libraries keep their original ids.
        return if (dao.getById(scoped.id) != null) scoped else item
    }

    /**
     * Offers the support bundle file to other apps through a chooser. Any failure, including a
     * FileProvider path error, is only logged.
     */
    fun shareSupportBundle(file: File) {
        try {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val send = Intent(Intent.ACTION_SEND)
            send.type = "application/json"
            send.putExtra(Intent.EXTRA_STREAM, uri)
            send.putExtra(Intent.EXTRA_SUBJECT, "Statocyst support bundle")
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // This is reached from an io worker, so the activity is started on the UI thread.
            // Nothing is shown when no activity is attached.
            activity?.runOnUiThread {
                activity?.startActivity(Intent.createChooser(send, "Share support bundle"))
            }
        } catch (e: Exception) {
            Log.w("StatocystPlugin", "support bundle share failed", e)
        }
    }

    /**
     * Reports the current video presentation fields. The method is read-only and callable from any
     * thread that can read VideoPresentation.
     */
    fun presentationJson(): JSObject {
        val values = mapOf(
            "presentation" to VideoPresentation.videoMode,
            "mediaForm" to VideoPresentation.mediaType,
            "attached" to VideoPresentation.isAttached(),
            "hostActive" to VideoPresentation.hostActive,
            "videoWidth" to VideoPresentation.videoWidth,
            "videoHeight" to VideoPresentation.videoHeight,
            "posterUrl" to VideoPresentation.sourceLabel,
        )
        val o = JSObject()
        o.put("presentation", values["presentation"])
        o.put("mediaForm", values["mediaForm"])
        o.put("attached", values["attached"])
        o.put("videoWidth", values["videoWidth"])
        o.put("videoHeight", values["videoHeight"])
        o.put("posterUrl", values["posterUrl"])
        return o
    }

    /**
     * Reads four integer bounds from the call. It returns false without any change when one is
     * missing or the size is not positive.
     */
    fun videoBoundsFrom(call: PluginCall): Boolean {
        val left = call.getInt("left", null) ?: return false
        val top = call.getInt("top", null) ?: return false
        val width = call.getInt("width", null) ?: return false
        val height = call.getInt("height", null) ?: return false
        if (width <= 0 || height <= 0) return false
        val bounds = Bounds(left, top, width, height)
        // The bounds are stored whether or not a container exists. They are applied to the
        // container and texture surface now only if those are present.
        VideoPresentation.bounds = bounds
        val container = VideoPresentation.layout
        if (container != null) {
            VideoPresentation.layoutFrame(container, bounds)
            val textureView = VideoPresentation.textureView
            if (textureView != null) VideoPresentation.fitTextureView(textureView)
        }
        return true
    }

    // MARK: plugin methods

    @PluginMethod
    fun appInfo(call: PluginCall) = io(call) {
        CacheCommandCoroutine(this, call, null, 0).invokeSuspend(Unit)
    }

    /**
     * Runs through withController, so attaching waits for a connected controller before the
     * presentation is returned.
     */
    @PluginMethod
    fun attachVideoSurface(call: PluginCall) = withController(call) { PresentationLambda(call, this, 0).invoke(it) }

    @PluginMethod
    fun cacheClear(call: PluginCall) = io(call) {
        CacheCommandCoroutine(call, this, null).invokeSuspend(Unit)
    }

    @PluginMethod
    fun cachePodcastArtwork(call: PluginCall) {
        val url = call.getString("url", null)
        if (url.isNullOrEmpty()) { call.reject("url required"); return }
        // Artwork fetches default to no local-network access, unlike downloads, which fall back to
        // the stored preference.
        val allowLocal = call.getBoolean("allowLocalNetwork", null) ?: false
        io(call) {
            PodcastArtCacher(this, url, allowLocal, call).cache()
        }
    }

    @PluginMethod
    fun cacheReconcile(call: PluginCall) = io(call) {
        CacheCommandCoroutine(this, call, null, 2).invokeSuspend(Unit)
    }

    @PluginMethod
    fun cacheStats(call: PluginCall) {
        // A missing budgetBytes uses the 2,147,483,648-byte default.
        val budget = call.longArg("budgetBytes") ?: DEFAULT_CACHE_BUDGET
        io(call) {
            DiagnosticsCoroutine(this, budget, call, null, 0).invokeSuspend(Unit)
        }
    }

    /**
     * Runs on the calling thread and answers with the queue snapshot taken right after
     * cancellation.
     */
    @PluginMethod
    fun cancelDownloads(call: PluginCall) {
        DownloadManager.INSTANCE.getInstance(context).clearQueued()
        call.resolve(queueSnapshotJson(DownloadManager.INSTANCE.getInstance(context).snapshot()))
    }

    /**
     * Only sets the volatile flag. The running import sees it on its next poll and resolves with
     * cancelled true.
     */
    @PluginMethod
    fun cancelImport(call: PluginCall) { importCancelled = true; call.resolve() }

    @PluginMethod
    fun clearPodcastIndexCredentials(call: PluginCall) {
        // Removes both stored keys. podcastDirectoryStatus then reports the provider as not
        // configured.
        podcastCredentials.edit().remove("apiKey").remove("secret").apply()
        call.resolve()
    }

    @PluginMethod
    fun clearSession(call: PluginCall) {
        val c = context
        // Clear the stored sessions and the legacy single-server entries.
        synchronized(JellyfinSessions.lock) {
            // Both the secure session list and the older plain-preference entries are cleared
            // while holding the session lock.
            JellyfinSessions.openEncryptedPrefs(c)?.edit()?.remove("jellyfin_sessions")?.apply()
            c.applicationContext.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE)
                .edit()
                .remove("jellyfin_sessions")
                .remove("jellyfin_url")
                .remove("jellyfin_user_id").remove("jellyfin_token").remove("jellyfin_server_id")
                .apply()
        }
        call.resolve()
    }

    @PluginMethod
    fun dbCount(call: PluginCall) = io(call) {
        // The total is only local plus jellyfin counts. Rows of any other sourceKind are not
        // included.
        val localCount = dao.countByKind("local")
        val jfCount = dao.countByKind("jellyfin")
        val o = JSObject(); o.put("jellyfin", jfCount); o.put("local", localCount); o.put("total", localCount + jfCount)
        call.resolve(o)
    }

    @PluginMethod
    fun detachVideoSurface(call: PluginCall) = withController(call) { PresentationLambda(call, this, 1).invoke(it) }

    @PluginMethod
    fun diagnostics(call: PluginCall) {
        val budget = call.longArg("budgetBytes") ?: DEFAULT_CACHE_BUDGET
        io(call) { DiagnosticsCoroutine(this, budget, call, null, 1).invokeSuspend(Unit) }
    }

    @PluginMethod
    fun discoverServer(call: PluginCall) {
        // A missing url is treated as empty and rejected before any network work starts.
        val url = call.getString("url", null) ?: ""
        if (url.isEmpty()) { call.reject("url required"); return }

        io(call) {
            ServerInfoCall(url, call, null, 0).invokeSuspend(Unit)
        }
    }

    @PluginMethod
    fun dismissDownloads(call: PluginCall) {
        val dl = DownloadManager.INSTANCE.getInstance(context)
        // Finished and failed tasks are removed while holding the manager's lock, so a concurrent
        // update cannot interleave. publish runs after the lock is released.
        synchronized(dl) {
            dl.entries.values.removeAll { !(it as DownloadTask).isActive() }
        }
        dl.notifyListeners(true)
        call.resolve(queueSnapshotJson(dl.snapshot()))
    }

    @PluginMethod
    fun downloadStats(call: PluginCall) = io(call) {
        CacheCommandCoroutine(this, call, null, 3).invokeSuspend(Unit)
    }

    @PluginMethod
    fun downloadTrack(call: PluginCall) {
        val trackId = call.getString("trackId", null) ?: ""
        if (trackId.isEmpty()) { call.reject("trackId required"); return }
        io(call) {
            DownloadActions(call, this, trackId, null).invokeSuspend(Unit)
        }
    }

    @PluginMethod
    fun enqueueDownloads(call: PluginCall) {
        // Blank ids are dropped first, so a list of only blanks is rejected like an empty one.
        val ids = (call.getArray("trackIds")?.toList<String>() ?: emptyList()).filter { !it.isBlank() }
        if (ids.isEmpty()) { call.reject("trackIds required"); return }
        // Wi-Fi-only defaults to true and the quota to 0. Both are persisted before enqueueing,
        // even if the enqueue later fails.
        val wifiOnly = call.getBoolean("wifiOnly", null) ?: true
        val quotaBytes = call.longArg("quotaBytes") ?: 0L
        val profile = ResumableDownloader.findServerKind(call.getString("profile", null))
        // An explicit allowLocalNetwork wins; otherwise the remembered podcast preference decides.
        val allowLocal = call.getBoolean("allowLocalNetwork", null) ?: podcastAllowLocal()
        context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("download_wifi_only", wifiOnly)
            .putLong("download_quota_bytes", quotaBytes).apply()
        io(call) {
            DownloadSpaceCheck(ArrayList(ids), this, quotaBytes, call, profile, allowLocal).check()
        }
    }

    @PluginMethod
    fun enterPictureInPicture(call: PluginCall) {
        // Posted to the main thread because entering PiP acts on the activity.
        mainHandler.post {
            val supported = VideoPresentation.supportsPictureInPicture(activity)
            val entered = VideoPresentation.enterPictureInPicture(activity)
            val o = JSObject()
            o.put("entered", entered); o.put("supported", supported)
            // The reason follows a fixed order: unsupported device, then non-video media, then
            // audio presentation, then a failed start. It is null on success.
            o.put("reason", when {
                !supported -> "This device does not support picture-in-picture"
                VideoPresentation.mediaType != "video" -> "Not a video episode"
                VideoPresentation.videoMode != "video" -> "Audio-only presentation"
                !entered -> "Picture-in-picture could not be started"
                else -> null as String?
            })
            call.resolve(o)
        }
    }

    @PluginMethod
    fun exportSupportBundle(call: PluginCall) {
        val budget = call.longArg("budgetBytes") ?: DEFAULT_CACHE_BUDGET
        io(call) {
            DiagnosticsCoroutine(this, budget, call, null, 2).invokeSuspend(Unit)
        }
    }

    @PluginMethod
    fun fetchPodcastSideDocument(call: PluginCall) {
        val url = call.getString("url", null)
        if (url.isNullOrEmpty()) { call.reject("url required"); return }
        val allowLocal = call.getBoolean("allowLocalNetwork", null) ?: false
        // Transcripts get the larger byte limit and every other side document the smaller one. The
        // fetch reports truncated when a document exceeds it.
        val limit = if (call.getString("kind", null) == "transcript") 5242880 else 1048576
        io(call) {
            RawFetchJob(this, url, allowLocal, limit, call).apply()
        }
    }

    @PluginMethod
    fun fetchPodcastText(call: PluginCall) {
        val url = call.getString("url", null)
        if (url.isNullOrEmpty()) { call.reject("url required"); return }
        val allowLocal = call.getBoolean("allowLocalNetwork", null) ?: false
        val etag = call.getString("etag", null)
        val lastModified = call.getString("lastModified", null)
        // HTML is allowed unless the caller passes false.
        val allowHtml = call.getBoolean("allowHtml", null) ?: true
        // An explicit local-network choice is remembered for later fetches.
        call.getBoolean("allowLocalNetwork", null)?.let { rememberPodcastAllowLocal(it) }
        io(call) {
            FeedFetchJob(this, url, allowLocal, etag, lastModified, allowHtml, call).apply()
        }
    }

    // MARK: access control

    @PluginMethod
    fun getBrowseAccess(call: PluginCall) {
        val o = JSObject()
        // Allowed packages are sorted for stable output; the denied list keeps its stored order.
        o.put("allowed", JSArray((BrowseStore.getBrowseAllowed(context) as Set<String>).sorted()))
        o.put("denied", JSArray(BrowseStore.getBrowseDenied(context)))
        call.resolve(o)
    }

    /** Full transfer queue snapshot. */
    @PluginMethod
    fun getDownloadQueue(call: PluginCall) {
        call.resolve(queueSnapshotJson(DownloadManager.INSTANCE.getInstance(context).snapshot()))
    }

    /** Consent state for opt-in external cover-art lookup. */
    @PluginMethod
    fun getExternalArtwork(call: PluginCall) {
        val enabled = context.applicationContext.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE)
            .getBoolean("external_art_enabled", false)
        val o = JSObject(); o.put("enabled", enabled); call.resolve(o)
    }

    @PluginMethod
    fun getPlaybackState(call: PluginCall) = withController(call) { c ->
        notifyListeners("playerState", stateJson(c)); call.resolve()
    }

    @PluginMethod
    fun getPodcastEpisode(call: PluginCall) {
        val id = call.getString("episodeId", null)
        if (id.isNullOrEmpty()) { call.reject("episodeId required"); return }
        io(call) {
            EpisodesLookupJob(0, call, id, this).apply()
        }
    }

    @PluginMethod
    fun getUserState(call: PluginCall) = io(call) { UserStateJob(call, this).apply() }

    @PluginMethod
    fun getVideoPresentation(call: PluginCall) {
        call.resolve(presentationJson().apply {
            put("pipSupported", VideoPresentation.supportsPictureInPicture(activity))
        })
    }

    @PluginMethod
    fun healthChecks(call: PluginCall) {
        val budget = call.longArg("budgetBytes") ?: DEFAULT_CACHE_BUDGET
        io(call) { DiagnosticsCoroutine(this, budget, call, null, 3).invokeSuspend(Unit) }
    }

    // MARK: local folders

    @PluginMethod
    fun importPaths(call: PluginCall) {
        val paths = call.getArray("paths")?.toList<String>() ?: emptyList()
        // An empty path list resolves as a cancelled empty import without touching the importer.
        if (paths.isEmpty()) { call.resolve(emptyImport(true)); return }
        runImport(call, "This device") { progress -> importer.importPaths(paths, progress) { importCancelled } }
    }

    @PluginMethod
    fun initiateQuickConnect(call: PluginCall) {
        val url = call.getString("url", null) ?: ""
        if (url.isEmpty()) { call.reject("url required"); return }

        io(call) {
            ServerInfoCall(url, call, null, 1).invokeSuspend(Unit)
        }
    }

    @PluginMethod
    fun libraryStats(call: PluginCall) = io(call) {
        MediaMaintenanceJob(this, call).runMediaStats()
    }

    @PluginMethod
    fun listDownloads(call: PluginCall) = io(call) {
        ExportStateJob(this, call).runDownloads()
    }

    @PluginMethod
    fun listPodcastEpisodes(call: PluginCall) {
        val feedId = call.getString("feedId", null)
        if (feedId.isNullOrEmpty()) { call.reject("feedId required"); return }
        io(call) {
            EpisodesLookupJob(1, call, feedId, this).apply()
        }
    }

    @PluginMethod
    fun listPodcastFeeds(call: PluginCall) = io(call) {
        ExportStateJob(this, call).runFeeds()
    }

    @PluginMethod
    fun listSessions(call: PluginCall) {
        val arr = JSONArray()
        val sessions: List<JellyfinSession> = synchronized(JellyfinSessions.lock) {
            val prefs = JellyfinSessions.openEncryptedPrefs(context)
            if (prefs == null) emptyList() else JellyfinSessions.parseSessions(prefs.getString("jellyfin_sessions", null)) as List<JellyfinSession>
        }
        sessions.forEach { s ->
            arr.put(JSObject().apply {
                put("serverId", s.serverId); put("url", s.url)
                put("userId", s.userId); put("hasToken", s.token.isNotEmpty())
            })
        }
        call.resolve(JSObject().apply { put("sessions", arr) })
    }

    @PluginMethod
    fun listTracks(call: PluginCall) = io(call) {
        val arr = JSArray(); dao.all().forEach { arr.put(trackJson(it)) }
        call.resolve(JSObject().apply { put("tracks", arr) })
    }

    @PluginMethod
    fun login(call: PluginCall) {
        val url = call.getString("url", null) ?: ""
        val username = call.getString("username", null) ?: ""
        val password = call.getString("password", null) ?: ""
        // An empty password is accepted and sent as is; only url and username are required.
        if (url.isEmpty() || username.isEmpty()) { call.reject("url and username required"); return }

        io(call) {
            try {
                UserLogin(call, url, username, password, this, null).invokeSuspend(Unit)
            } catch (e: Exception) {
                // Any failure is reported with the same fixed message, so server error text is not
                // passed to the UI.
                call.reject("Check the URL and credentials")
            }
        }
    }

    @PluginMethod
    fun loginWithQuickConnect(call: PluginCall) {
        val url = call.getString("url", null) ?: ""
        val secret = call.getString("secret", null) ?: ""
        if (url.isEmpty() || secret.isEmpty()) { call.reject("url and secret required"); return }

        io(call) {
            try {
                PodcastOperationJob(this, call).runAuth(url, secret)
            } catch (e: Exception) {
                call.reject("Quick Connect is no longer valid; open a new session")
            }
        }
    }

    /** Whether the device is online. */
    @PluginMethod
    fun networkOnline(call: PluginCall) {
        call.resolve(JSObject().apply {
            put("online", DownloadManager.isOnline(context))
        })
    }

    @PluginMethod
    fun pause(call: PluginCall) = withController(call) { it.pause(); call.resolve() }

    // SAF pickers hand back content:// URIs (files) or document-tree roots (folders) for the importer.
    @PluginMethod
    fun pickFiles(call: PluginCall) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE); type = "audio/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(call, intent, "filesPicked")
    }

    @PluginMethod
    fun pickFolder(call: PluginCall) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        startActivityForResult(call, intent, "folderPicked")
    }

    @PluginMethod
    fun play(call: PluginCall) = withController(call) { it.play(); call.resolve() }

    @PluginMethod
    fun playEntry(call: PluginCall) {
        val entryId = call.getString("entryId", null)
        if (entryId == null) { call.reject("entryId required"); return }
        withController(call) { c ->
            val index = (0 until c.mediaItemCount).firstOrNull { c.getMediaItemAt(it).mediaId == entryId }
            // Jumps to the start of the matching entry. An entryId not present in the controller's
            // queue is rejected.
            if (index != null) { c.seekTo(index, 0L); call.resolve() } else call.reject("entry not current")
        }
    }

    /// Resolve a track to a playable URL within the cache budget.
    @PluginMethod
    fun playbackUrl(call: PluginCall) {
        val trackId = call.getString("trackId", null) ?: ""
        if (trackId.isEmpty()) { call.reject("trackId required"); return }
        val budget = call.longArg("budgetBytes") ?: DEFAULT_CACHE_BUDGET
        io(call) {
            MediaUrlResolver(this, trackId, call, budget).run()
        }
    }

    @PluginMethod
    fun podcastDirectoryStatus(call: PluginCall) {
        val prefs = podcastCredentials
        val apiKey = prefs.getString("apiKey", null)
        // Credentials count as configured only when both apiKey and secret are stored.
        val credentials = if (apiKey != null) prefs.getString("secret", null)?.let { apiKey to it } else null
        call.resolve(JSObject().apply {
            put("configured", credentials != null); put("provider", "podcast-index")
        })
    }

    @PluginMethod
    fun podcastIndexSearch(call: PluginCall) {
        val query = call.getString("query", null)
        if (query.isNullOrEmpty()) { call.reject("query required"); return }
        val prefs = podcastCredentials
        val apiKey = prefs.getString("apiKey", null)
        val credentials = if (apiKey != null) prefs.getString("secret", null)?.let { apiKey to it } else null
        // Searching is refused before any network work when either credential is missing.
        if (credentials == null) { call.reject("Podcast Index is not configured"); return }
        io(call) {
            PodcastOperationJob(this, call).runSearch(credentials.first, credentials.second, query)
        }
    }

    @PluginMethod
    fun pollQuickConnect(call: PluginCall) {
        val url = call.getString("url", null) ?: ""
        val secret = call.getString("secret", null) ?: ""
        if (url.isEmpty() || secret.isEmpty()) { call.reject("url and secret required"); return }
        io(call) {
            DownloadActions(call, url, secret, null).invokeSuspend(Unit)
        }
    }

    /** Background prefetch of the given tracks within the cache budget. */
    @PluginMethod
    fun prefetchTracks(call: PluginCall) {
        val ids = call.getArray("trackIds")?.toList<String>() ?: emptyList()
        // An empty id list resolves immediately without scheduling anything.
        if (ids.isEmpty()) { call.resolve(); return }
        val budget = call.longArg("budgetBytes") ?: DEFAULT_CACHE_BUDGET
        // The prefetch runs on the separate pool and the call resolves at once, so JS never waits
        // for it.
        background { ids.forEach { CacheManager.fetchTrack(cache, it, budget) } }
        call.resolve()
    }

    @PluginMethod
    fun radio(call: PluginCall) {
        val trackId = call.getString("trackId", null) ?: ""
        if (trackId.isEmpty()) { call.reject("trackId required"); return }
        // The limit defaults to 50 and is clamped to 1..200. For example, 0 becomes 1 and 500
        // becomes 200.
        val n = (call.getInt("limit", null) ?: 50).coerceIn(1, 200)
        io(call) {
            TrackLookupCall(n, call, trackId, this).run()
        }
    }

    @PluginMethod
    fun reanalyzeArtwork(call: PluginCall) = io(call) {
        importer.reanalyzeArtwork()
        // Bump the generation so every artworkUrl query string changes and cached
        // images are refetched.
        val prefs = context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE)
        // Read-modify-write of the generation counter. Going from 2 to 3 changes every versioned
        // artwork URL from "?v=2" to "?v=3".
        prefs.edit().putInt("artwork_generation", prefs.getInt("artwork_generation", 0) + 1).apply()
        call.resolve()
    }

    @PluginMethod
    fun removeDownload(call: PluginCall) {
        val trackId = call.getString("trackId", null) ?: ""
        if (trackId.isEmpty()) { call.reject("trackId required"); return }
        io(call) { DownloadActions(1, call, trackId, this, null).invokeSuspend(Unit) }
    }

    @PluginMethod
    fun removePodcastFeed(call: PluginCall) {
        val feedId = call.getString("feedId", null)
        if (feedId.isNullOrEmpty()) { call.reject("feedId required"); return }
        io(call) {
            MediaMaintenanceJob.deleteFeed(podcastRepo, feedId)
            call.resolve()
        }
    }

    @PluginMethod
    fun removeServerData(call: PluginCall) {
        val serverId = call.getString("serverId", null) ?: ""
        if (serverId.isEmpty()) { call.reject("serverId required"); return }
        io(call) {
            // Deleting a server's rows also fires cacheChanged, so library views refresh.
            val removed = dao.deleteForServer(serverId)
            notifyCacheChanged()
            call.resolve(JSObject().apply { put("removed", removed) })
        }
    }

    @PluginMethod
    fun removeSession(call: PluginCall) {
        val serverId = call.getString("serverId", null) ?: ""
        // An empty serverId is a silent no-op that still resolves.
        if (serverId.isNotEmpty()) JellyfinSessions.removeSession(context, serverId)
        call.resolve()
    }

    @PluginMethod
    fun removeTrack(call: PluginCall) {
        val trackId = call.getString("trackId", null) ?: ""
        if (trackId.isEmpty()) { call.reject("trackId required"); return }
        io(call) { DownloadActions(2, call, trackId, this, null).invokeSuspend(Unit); notifyCacheChanged() }
    }

    @PluginMethod
    fun retryFailedDownloads(call: PluginCall) {
        val dl = DownloadManager.INSTANCE.getInstance(context)
        val ids = synchronized(dl) {
            // Failed ids are collected under the manager's lock, and enqueue runs after the lock
            // is released.
            (dl.entries.values as Collection<DownloadTask>).filter { it.state == EntryState.FAILED }.map { it.trackId }
        }
        // Only the number of ids actually added decides whether the download service is started.
        val added = dl.enqueue(ArrayList(ids), false)
        if (added > 0) DownloadService.start(context)
        val o = queueSnapshotJson(dl.snapshot()); o.put("added", added)
        call.resolve(o)
    }

    @PluginMethod
    fun savePodcastFeed(call: PluginCall) {
        val feedJson = call.getString("feedJson", null)
        val episodesJson = call.getString("episodesJson", null) ?: "[]"
        if (feedJson.isNullOrEmpty()) { call.reject("feedJson required"); return }
        io(call) {
            PodcastFeedCall().saveFeedFromJson(this, feedJson, episodesJson, call)
        }
    }

    @PluginMethod
    fun saveSession(call: PluginCall) {
        val url = call.getString("url", null) ?: ""
        val userId = call.getString("userId", null) ?: ""
        val token = call.getString("token", null) ?: ""
        // The serverId falls back to the URL, so a session without a server id is keyed by its
        // address.
        val serverId = call.getString("serverId", null)?.takeIf { it.isNotEmpty() } ?: url
        if (url.isEmpty() || token.isEmpty()) { call.reject("url and token required"); return }

        val session = JellyfinSession(serverId, url, userId, token)
        synchronized(JellyfinSessions.lock) {
            val prefs = JellyfinSessions.openEncryptedPrefs(context)
            if (prefs == null) {
                Log.w("JellyfinSessions", "secure store unavailable; session not saved")
            } else {
                val others = (JellyfinSessions.parseSessions(prefs.getString("jellyfin_sessions", null)) as List<JellyfinSession>).filter {
                    it.serverId != session.serverId && it.url.trimEnd('/') != session.url.trimEnd('/')
                }
                val editor = prefs.edit()
                editor.putString("jellyfin_sessions", JellyfinSessions.serializeSessions(others + session))
                editor.apply()
            }
        }

        call.resolve()
    }

    @PluginMethod
    fun seekTo(call: PluginCall) {
        // A missing position seeks to 0.
        val ms = call.longArg("positionMs") ?: 0L
        withController(call) { c ->
            val d = c.duration
            // With a known duration the target is clamped into range, so 200000 on a 180000 track
            // seeks to 180000. With an unknown duration it is only floored at 0.
            c.seekTo(if (d > 0) ms.coerceIn(0, d) else ms.coerceAtLeast(0)); call.resolve()
        }
    }

    @PluginMethod
    fun setBrowseAllowed(call: PluginCall) {
        val pkg = call.getString("packageName", null)
        if (pkg.isNullOrBlank()) { call.reject("packageName is required"); return }
        // Allowing adds the package to the allowed set; disallowing removes it. Either way the
        // package is dropped from the comma-joined denied list.
        val allowed = call.getBoolean("allowed", true) ?: true
        synchronized(BrowseStore.INSTANCE) {
            val allow = (BrowseStore.getBrowseAllowed(context) as Set<String>).toMutableSet()
            if (allowed) allow.add(pkg) else allow.remove(pkg)
            val deny = BrowseStore.getBrowseDenied(context) as List<String>
            val newDeny = deny.filter { it != pkg }
            context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE).edit()
                .putStringSet("browse_allowed", allow)
                .putString("browse_denied", newDeny.joinToString(","))
                .apply()
        }
        // Responds with the updated allowed and denied lists by reusing getBrowseAccess.
        getBrowseAccess(call)
    }

    /** Persist the Wi-Fi-only and quota policy. */
    @PluginMethod
    fun setDownloadPolicy(call: PluginCall) {
        // Saves the same two preferences enqueueDownloads writes, with the same defaults of true
        // and 0.
        val wifiOnly = call.getBoolean("wifiOnly", null) ?: true
        val quotaBytes = call.longArg("quotaBytes") ?: 0L
        context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE).edit()
            .putBoolean("download_wifi_only", wifiOnly).putLong("download_quota_bytes", quotaBytes).apply()
        call.resolve()
    }

    /** Opt in/out of the external cover-art path. Off ⇒ embedded art only. */
    @PluginMethod
    fun setExternalArtwork(call: PluginCall) {
        val enabled = call.getBoolean("enabled", null) ?: false
        context.applicationContext.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("external_art_enabled", enabled).apply()
        // Re-resolve artwork against the new policy.
        PlaybackUtils.launchServiceTask()
        val o = JSObject(); o.put("enabled", enabled); call.resolve(o)
    }

    @PluginMethod
    fun setPodcastEpisodePlayed(call: PluginCall) {
        val episodeId = call.getString("episodeId", null)
        val played = call.getBoolean("played", null) ?: false
        if (episodeId.isNullOrEmpty()) { call.reject("episodeId required"); return }
        io(call) { RawFetchJob(this, episodeId, played, call).apply() }
    }

    @PluginMethod
    fun setPodcastIndexCredentials(call: PluginCall) {
        val key = call.getString("apiKey", null); val secret = call.getString("secret", null)
        if (key.isNullOrEmpty() || secret.isNullOrEmpty()) { call.reject("apiKey and secret required"); return }
        podcastCredentials.edit().putString("apiKey", key).putString("secret", secret).apply()
        // Success metadata intentionally excludes both credentials.
        call.resolve(JSObject().apply {
            put("configured", true); put("provider", "podcast-index")
        })
    }

    @PluginMethod
    fun setPresentation(call: PluginCall) {
        val mode = call.getString("mode", null)
        val videoWidth = call.getInt("videoWidth", null)
        val videoHeight = call.getInt("videoHeight", null)
        val posterUrl = call.getString("posterUrl", null)
        withController(call) { c ->
            PlaybackSetupLambda(mode, call, this, videoWidth, videoHeight, posterUrl, 1).invoke(c)
        }
    }

    @PluginMethod
    fun setQuality(call: PluginCall) {
        // Any value other than "auto", including a missing one, is stored as "lossless".
        val quality = if (call.getString("quality", null) != "auto") "lossless" else "auto"
        context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE)
            .edit().putString("quality", quality).apply()
        // A running playback service reloads quality on its own scope. Without one, only the
        // stored preference changes.
        val service = PlaybackService.instance
        if (service != null) {
            service.scope.launch { service.reloadQuality() }
        }
        call.resolve()
    }

    @PluginMethod
    fun setQueue(call: PluginCall) {
        // The entries are parsed on the calling thread, so malformed entries throw before any
        // preference or player change.
        val entries = slotsFrom(call.getArray("entries"))
        val currentEntryId = call.getString("currentEntryId", null)
        val startPosition = call.longArg("startPositionMs") ?: 0L
        val autoplay = call.getBoolean("play", null) ?: false
        val preserveCurrent = call.getBoolean("keepCurrent", null) ?: false
        val quality = call.getString("quality", null)
        // Quality and cache budget are persisted only when provided, and this happens before the
        // controller work runs.
        quality?.let {
            context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE)
                .edit().putString("quality", it).apply()
        }
        val budget = call.longArg("cacheBudgetBytes")
        budget?.let { context.getSharedPreferences("statocyst", android.content.Context.MODE_PRIVATE).edit().putLong("cache_budget_bytes", it).apply() }
        withController(call) { c ->
            val keep = preserveCurrent && currentEntryId != null && c.currentMediaItem?.mediaId == currentEntryId
            if (!keep) {
                // A currentEntryId not found in the entries gives -1, which becomes 0, so playback
                // starts at the first entry.
                val startIndex = entries.indexOfFirst { it.mediaId == currentEntryId }.coerceAtLeast(0)
                c.setMediaItems(entries, startIndex, startPosition)
                c.prepare()
            }
            // Autoplay is applied even when the current item was kept, so keepCurrent with play
            // true resumes it.
            if (autoplay) c.play()
            call.resolve()
        }
    }

    @PluginMethod
    fun setRate(call: PluginCall) {
        // The rate defaults to 1 and is clamped to 0.5..3. A request of 4 plays at 3.
        val rate = (call.getFloat("rate") ?: 1f).coerceIn(0.5f, 3f)
        withController(call) { it.setPlaybackSpeed(rate); call.resolve() }
    }

    @PluginMethod
    fun setRepeat(call: PluginCall) {
        val mode = repeatMode(call.getString("mode", null))
        withController(call) { it.repeatMode = mode; call.resolve() }
    }

    @PluginMethod
    fun setShuffle(call: PluginCall) {
        val enabled = call.getBoolean("enabled", null) ?: false
        withController(call) { it.shuffleModeEnabled = enabled; call.resolve() }
    }

    @PluginMethod
    fun setVolume(call: PluginCall) {
        // The volume is clamped to 0..1, and muted forces 0 whatever volume was sent.
        val volume = (call.getFloat("volume") ?: 1f).coerceIn(0f, 1f)
        val muted = call.getBoolean("muted", null) ?: false
        withController(call) {
            it.volume = if (muted) 0f else volume; call.resolve()
        }
    }

    @PluginMethod
    fun skipNext(call: PluginCall) = withController(call) { it.seekToNext(); call.resolve() }

    @PluginMethod
    fun skipPrevious(call: PluginCall) = withController(call) { it.seekToPrevious(); call.resolve() }

    @PluginMethod
    fun stop(call: PluginCall) = withController(call) { it.stop(); call.resolve() }

    @PluginMethod
    fun syncCatalog(call: PluginCall) {
        val url = call.getString("url", null) ?: ""
        // Any of userId and token left empty is filled from the stored session for this serverId.
        // The serverId itself falls back to the URL.
        val serverId = call.getString("serverId", null)?.takeIf { it.isNotEmpty() } ?: url
        val session = JellyfinSessions.getSessionByServerId(context, serverId)
        val userId = call.getString("userId", null)?.takeIf { it.isNotEmpty() } ?: session?.userId ?: ""
        val token = call.getString("token", null)?.takeIf { it.isNotEmpty() } ?: session?.token ?: ""
        val serverName = call.getString("serverName", null)?.takeIf { it.isNotBlank() } ?: "Jellyfin"

        if (url.isEmpty() || userId.isEmpty() || token.isEmpty()) { call.reject("url, userId, and token required"); return }

        io(call) {
            LibrarySyncer(url, userId, token, this, serverId, serverName, call).sync()
            notifyCacheChanged()
        }
    }

    @PluginMethod
    fun syncUserState(call: PluginCall) {
        val favorites = call.getArray("favorites")?.toList<String>() ?: emptyList()
        val playlists = call.getArray("playlists")
        val carRecommendations = call.getObject("carRecommendations", null)
        io(call) {
            // Server-side favorites, playlists and car recommendations replace local user state,
            // and cacheChanged prompts the UI to refresh.
            UserStateSyncJob().syncUserState(favorites, playlists, this, carRecommendations, call)
            notifyCacheChanged()
        }
    }

    @PluginMethod
    fun updatePodcastFeed(call: PluginCall) {
        val feedId = call.getString("feedId", null); val patchJson = call.getString("patchJson", null)
        if (feedId.isNullOrEmpty() || patchJson.isNullOrEmpty()) { call.reject("feedId and patchJson required"); return }
        io(call) { PodcastFeedCall().saveFeedFromPayload(this, feedId, patchJson, call) }
    }

    /** Applies the call's bounds to the video surface. */
    @PluginMethod
    fun updateVideoSurface(call: PluginCall) = withController(call) { PresentationLambda(call, this, 3).invoke(it) }

    @PluginMethod
    fun validateSession(call: PluginCall) {
        val sid = call.getString("serverId", null) ?: ""
        val session = JellyfinSessions.getSessionByServerId(context, sid)
        // The URL and token come from the call first, then from the stored session for the given
        // serverId.
        val url = call.getString("url", null)?.takeIf { it.isNotEmpty() } ?: session?.url ?: ""
        val token = call.getString("token", null)?.takeIf { it.isNotEmpty() } ?: session?.token ?: ""
        if (url.isEmpty() || token.isEmpty()) { call.reject("url and token required"); return }

        io(call) {
            try {
                MediaResolver().probe(call, this, url, token, sid)
            } catch (e: Exception) {
                // A validation error resolves as invalid instead of rejecting, so callers handle
                // one result shape.
                call.resolve(JSObject().apply { put("valid", false); put("serverId", sid) })
            }
        }
    }

    companion object {
        /** The io() pool's threads (WorkerThreadFactory kind 4). */
        @JvmStatic
        fun newPluginThread(r: Runnable): Thread = Thread(r, "statocyst-io").apply { isDaemon = true }

        /** The prefetch pool's threads (WorkerThreadFactory's other kinds). */
        @JvmStatic
        fun newWorkerThread(r: Runnable): Thread = Thread(r, "statocyst-prefetch").apply { isDaemon = true }
    }
}
