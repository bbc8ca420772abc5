/*
 * Each test writes two local rows, Alpha and Beta, backed by WAV files under filesDir/library.
 * start then builds PlaybackService and registers its binder, and connect builds a MediaBrowser,
 * optionally with a listener. The tests cover the foreground notification, the widget preferences,
 * custom commands and the layout, podcast browsing, a file that vanishes while queued, queue
 * resumption in a new service instance, and allowing or denying a controller by package. await
 * polls in real time while idling the main looper. tearDown releases the browser, destroys the
 * service only if one was built, then closes the database and clears its singleton.
 */
package net.evvenia.statocyst.media

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionToken
import app.podcast.PodcastRepository
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.PodcastFeedEntity
import net.evvenia.statocyst.db.StatocystDatabase
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import playback.LibraryCallback
import testing.MediaFixture

/** The media library service: what PlaybackService does for a car host (a Media3 browser bound to it) besides browsing, and its rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: StatocystDatabase
    private lateinit var service: ServiceController<PlaybackService>
    /**
     * Null until connect runs, and reset to null when a test releases the browser itself, so
     * tearDown releases it at most once.
     */
    private var browser: MediaBrowser? = null

    @Before fun setUp() {
        MediaFixture.reset()
        db = StatocystDatabase.get(app)
        runBlocking {
            db.mediaItemDao().upsert(row("t1", "Alpha", wav("a.wav")))
            db.mediaItemDao().upsert(row("t2", "Beta", wav("b.wav")))
        }
    }

    @After fun tearDown() {
        browser?.release()
        // Guards against a test that fails before start.
        if (::service.isInitialized) service.destroy()
        idle()
        db.close()
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Half a second of 16-bit mono PCM under filesDir/library: ExoPlayer reads it without a decoder. */
    private fun wav(name: String) = testing.MediaFixture.wav(File(app.filesDir, "library/$name"), 8000 * 2)

    /**
     * Both rows share artist and album and use "local:" plus the path as the path key; the
     * duration, 500 ms, matches the WAV.
     */
    private fun row(id: String, title: String, file: File) = MediaItemEntity(
        id, "local", file.path, "local:${file.path}", file.name, "wav", file.length(), 0L, title, "Artist", "Album",
        null, null, null, null, null, 500L, null, 16000, 1, "pcm_s16le", "wav", null, null, "local", "Device",
        "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", false, null,
    )

    private fun idle(ms: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper with time (the playback thread runs on the shadowed clock) until [done]. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        // After a timeout the assertion fails with the description, so a hang shows which step
        // never finished.
        assertTrue(what, done())
    }

    private fun start(): PlaybackService {
        service = Robolectric.buildService(PlaybackService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java),
            service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)),
        )
        return service.get()
    }

    private fun connect(listener: MediaBrowser.Listener = object : MediaBrowser.Listener {}): MediaBrowser {
        val future = MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java)))
            .setListener(listener).buildAsync()
        await("browser connects") { future.isDone }
        // Also kept in the field so that tearDown releases it.
        return future.get().also { browser = it }
    }

    private fun <T> get(future: com.google.common.util.concurrent.ListenableFuture<T>): T {
        await("answered") { future.isDone }
        return future.get()
    }

    private fun ids(result: LibraryResult<com.google.common.collect.ImmutableList<MediaItem>>) = result.value!!.map { it.mediaId }

    @Test
    fun playingIsForegroundWithWidgetAndCommandsAndPodcastsBrowse() {
        val ps = start()
        val car = connect()
        val tracks = get(car.getChildren("tracks", 0, 50, null)).value!!
        // Browse, search and a pick played to the end are BrowseTreeJobTest's; here what playing does besides.
        car.setMediaItem(tracks[0])
        car.prepare()
        car.play()
        await("ready") { ps.player.playbackState == Player.STATE_READY }
        // Becomes non-null once the service has posted a foreground notification for playback.
        await("in the foreground") { shadowOf(ps).lastForegroundNotification != null }
        // The widget's private preferences file; playing and title follow the player.
        val widget = app.getSharedPreferences("statocyst_widget", 0)
        await("widget follows") { widget.getBoolean("playing", false) }
        assertEquals("Alpha", widget.getString("title", null))

        // The custom commands change the player and the layout's buttons.
        val shuffle = car.sendCustomCommand(SessionCommand(LibraryCallback.SHUFFLE, Bundle.EMPTY), Bundle.EMPTY)
        val repeat = car.sendCustomCommand(SessionCommand(LibraryCallback.REPEAT, Bundle.EMPTY), Bundle.EMPTY)
        get(shuffle); get(repeat)
        assertTrue(ps.player.shuffleModeEnabled)
        assertEquals(Player.REPEAT_MODE_ALL, ps.player.repeatMode)
        get(car.sendCustomCommand(SessionCommand(LibraryCallback.FAVORITE, Bundle.EMPTY), Bundle.EMPTY))
        // The favorite is written to the database asynchronously, so this polls until the current
        // track appears among the favorites.
        await("favorite stored") { runBlocking { db.userDao().favorites() }.any { it.trackId == ps.currentTrackId() } }
        // The layout's buttons, in order, reflect shuffle, repeat and favorite.
        val layout = listOf(CommandButton.ICON_SHUFFLE_ON, CommandButton.ICON_REPEAT_ALL, CommandButton.ICON_HEART_FILLED)
        await("layout follows") { car.customLayout.map { it.icon } == layout }

        get(car.sendCustomCommand(SessionCommand(LibraryCallback.REPEAT, Bundle.EMPTY), Bundle.EMPTY))
        get(car.sendCustomCommand(SessionCommand(LibraryCallback.REPEAT, Bundle.EMPTY), Bundle.EMPTY))
        // Two more presses after ALL bring repeat back to off.
        assertEquals(Player.REPEAT_MODE_OFF, ps.player.repeatMode)
        // With repeat off, the half-second track ends, and the widget's playing flag falls back to
        // false.
        await("ended") { ps.player.playbackState == Player.STATE_ENDED }
        await("widget stopped") { !widget.getBoolean("playing", true) }

        // Podcasts: the feed row, and under it its episode.
        runBlocking {
            // Fields left out, such as subscribed and defaultSpeed, take their defaults.
            val feed = PodcastFeedEntity(
                id = "f1", feedUrl = "https://feeds.invalid/show.xml", resolvedUrl = null, siteUrl = null, title = "Show",
                author = "Host", descriptionText = null, imageUrl = null, artworkPath = null, language = null,
                categoriesJson = null, feedType = "rss", podcastIndexId = null, etag = null, lastModified = null,
                lastFetchedAt = null, lastSuccessAt = null, nextFetchAt = null, fetchError = null, lastViewedAt = null,
                createdAt = "2024-01-01T00:00:00Z", updatedAt = "2024-01-01T00:00:00Z",
            )
            db.podcastDao().upsertFeed(feed)
            // saveEpisode builds and stores an episode from a JSON object holding the guid, title
            // and enclosure URL.
            PodcastRepository(db).saveEpisode(feed, JSONObject().put("guid", "g1").put("title", "Episode one")
                .put("enclosureUrl", "https://cdn.invalid/one.mp3"), "2024-01-02T00:00:00Z")
        }
        // The podcasts category appears in the root once a feed with an episode exists.
        assertTrue(ids(get(car.getChildren("statocyst", 0, 50, null))).contains("podcasts"))
        // Feed ids are "podcast-feed::" plus the feed id.
        assertEquals(listOf("podcast-feed::f1"), ids(get(car.getChildren("podcasts", 0, 50, null))))
        assertEquals("Show", get(car.getItem("podcast-feed::f1")).value!!.mediaMetadata.title.toString())
        val episodes = get(car.getChildren("podcast-feed::f1", 0, 50, null)).value!!
        assertEquals(listOf("Episode one"), episodes.map { it.mediaMetadata.title.toString() })
    }

    @Test
    fun aFileGoneWhileQueuedIsRetriedOnceThenReportedAndSkipped() {
        val ps = start()
        val errors = ArrayList<String>()
        // Collects every error the session reports to the browser.
        val car = connect(object : MediaBrowser.Listener {
            override fun onError(controller: MediaController, sessionError: SessionError) { errors += sessionError.message }
        })
        val tracks = get(car.getChildren("tracks", 0, 50, null)).value!!
        // Picking Beta from the tracks list queues Alpha before it, at index 0.
        car.setMediaItem(tracks[1])
        car.prepare()
        await("ready") { ps.player.playbackState == Player.STATE_READY }
        // Alpha is queued before Beta with its server address; its file goes before it is read.
        File(app.filesDir, "library/a.wav").delete()
        car.seekTo(0, 0L)
        car.play()
        await("reported") { errors.isNotEmpty() }
        // Exactly one error: the retry is silent, and the failure is reported once.
        assertEquals(listOf("This song is no longer available."), errors)
        // Playback has moved past Alpha to Beta at index 1.
        assertEquals(1, ps.player.currentMediaItemIndex)
    }

    @Test
    fun aFreshServiceResumesTheQueueWithoutWhatIsGone() {
        var ps = start()
        val car = connect()
        val tracks = get(car.getChildren("tracks", 0, 50, null)).value!!
        car.setMediaItem(tracks[1])
        car.prepare()
        await("ready") { ps.player.playbackState == Player.STATE_READY }
        car.shuffleModeEnabled = true
        // Beta is at index 1, at 300 ms; the wait below lets the session apply the position and
        // shuffle to the player.
        car.seekTo(1, 300L)
        await("seeked") { ps.player.currentPosition == 300L && ps.player.shuffleModeEnabled }
        // The browser is released and the service destroyed, so the next start is a new instance
        // that can only learn the queue from what was stored.
        car.release()
        browser = null
        service.destroy()
        idle()

        // Alpha's file is removed, so the restored queue has to drop it.
        File(app.filesDir, "library/a.wav").delete()
        ps = start()
        // A test-only controller for this app's own package and uid.
        val info = MediaSession.ControllerInfo.createTestOnlyControllerInfo(app.packageName, 0, app.applicationInfo.uid, 0, 0, false, Bundle.EMPTY)
        // Calls the callback directly on the new service's session instead of going through a
        // browser.
        val resumed = get(LibraryCallback(ps).onPlaybackResumption(ps.onGetSession(info), info))
        assertEquals(1, resumed.mediaItems.size)
        assertEquals("t2", resumed.mediaItems[0].mediaMetadata.extras!!.getString("trackId"))
        // Only Beta remains, and its position of 300 ms is kept.
        assertEquals(300L, resumed.startPositionMs)
        // The shuffle setting saved before the restart has been restored.
        assertNotNull(ps.restoredShuffle)
    }

    @Test
    fun anAllowedCarPassesAndAnUnknownAppIsDeniedAndRecorded() {
        val ps = start()
        // Asks for the library root as the given package, with a fixed uid, and returns only the
        // result code.
        fun root(pkg: String): Int {
            val info = MediaSession.ControllerInfo.createTestOnlyControllerInfo(pkg, 0, 10_123, 0, 0, false, Bundle.EMPTY)
            return get(LibraryCallback(ps).onGetLibraryRoot(ps.onGetSession(info), info, null)).resultCode
        }
        // Two known car host packages get the root.
        assertEquals(LibraryResult.RESULT_SUCCESS, root("com.android.car.media"))
        assertEquals(LibraryResult.RESULT_SUCCESS, root("com.google.android.projection.gearhead"))
        // Any code other than success counts as a denial here.
        assertFalse(root("com.example.unknown") == LibraryResult.RESULT_SUCCESS)
        // Runs pending main-looper work before the preference is read.
        idle()
        // browse_denied holds the package that was denied.
        assertEquals("com.example.unknown", app.getSharedPreferences("statocyst", 0).getString("browse_denied", null))
    }
}
