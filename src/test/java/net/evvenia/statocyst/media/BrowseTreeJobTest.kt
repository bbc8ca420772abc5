/*
 * Plays a car host against PlaybackService. Two library rows backed by real WAV files are written
 * to the database, the service is built with Robolectric, and its onBind binder is registered for
 * the component so that a Media3 MediaBrowser can connect. Media3 answers through
 * ListenableFutures on the main looper, which Robolectric pauses, so await idles that looper until
 * each future is done. close tears down in a fixed order: release the browser, destroy the
 * service, run pending main-looper work, then close the database and clear its singleton so the
 * next test opens a new one.
 */
package net.evvenia.statocyst.media

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.StatocystDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import testing.MediaFixture

/** The media library service as a car host sees it: a Media3 MediaBrowser on PlaybackService browses, searches and plays a pick. */
@RunWith(RobolectricTestRunner::class)
class BrowseTreeJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<PlaybackService>
    private lateinit var browser: MediaBrowser

    /** Half a second of 16-bit mono PCM: ExoPlayer plays it without a decoder. */
    private fun wav(name: String) = testing.MediaFixture.wav(File(app.filesDir, "library/$name"), 8000 * 2)

    /**
     * Builds a row positionally. Its duration is 500 ms, matching the WAV, and its path key is
     * "file:" plus the path. Artist and album come from the arguments, so the browse tree has one
     * album per artist.
     */
    private fun row(id: String, title: String, artist: String, album: String): MediaItemEntity {
        val file = wav("$id.wav")
        return MediaItemEntity(
            id, "library", file.path, "file:${file.path}", file.name, "wav", file.length(), file.lastModified(), title,
            artist, album, null, 1, 1, null, null, 500L, null, 16000, 1, "pcm", "wav", null, null, "local", "Library",
            "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", false, null,
        )
    }

    @Before
    fun open() {
        MediaFixture.reset()
        // The DAO calls are suspending, so runBlocking is needed. The rows are written before the
        // service is built.
        runBlocking {
            StatocystDatabase.get(app).mediaItemDao().upsertAll(
                listOf(row("a", "Morning Tune", "Ann", "Sky"), row("b", "Evening Tune", "Bob", "Sea")),
            )
        }
        service = Robolectric.buildService(PlaybackService::class.java).create()
        val component = ComponentName(app, PlaybackService::class.java)
        // Makes a bindService call for this component return the binder that onBind gives for the
        // library interface, which is how the browser reaches the service.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
    }

    @After
    fun close() {
        // The browser is released before the service is destroyed, and the idle afterwards lets
        // posted teardown work run before the database closes beneath it.
        browser.release()
        service.destroy()
        idle()
        StatocystDatabase.get(app).close()
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Advances the paused main looper by 10 ms of its clock, running whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    private fun <T> await(future: ListenableFuture<T>): T {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for at most ten seconds of real time. The sleep gives background threads real time
        // between idles.
        while (!future.isDone && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        return future.get()
    }

    /**
     * Asks for the first page of up to 50 children and keeps each child's media id and title.
     */
    private fun children(parentId: String): List<Pair<String, String>> =
        await(browser.getChildren(parentId, 0, 50, null)).value!!.map { it.mediaId to it.mediaMetadata.title.toString() }

    @Test
    fun carHostBrowsesSearchesAndPlaysAPick() {
        val root = await(browser.getLibraryRoot(null)).value!!
        assertEquals("statocyst", root.mediaId)
        // Empty categories (playlists, favorites, recents, queue, podcasts) are left out of the root.
        val categories = children("statocyst").map { it.first }
        assertTrue(categories.toString(), categories.containsAll(listOf("albums", "artists", "tracks")))
        assertTrue(categories.toString(), categories.none { it in listOf("playlists", "favorites", "recents", "queue", "podcasts") })

        // Tracks are ordered by title, so Evening comes before Morning. Each id carries "@@" plus
        // the list it was browsed from.
        assertEquals(listOf("track::b@@tracks" to "Evening Tune", "track::a@@tracks" to "Morning Tune"), children("tracks"))
        // Album ids combine artist and album name, and the list is ordered by album title: Sea
        // before Sky.
        assertEquals(listOf("album::Bob::Sea" to "Sea", "album::Ann::Sky" to "Sky"), children("albums"))
        assertEquals(listOf("track::a@@album::Ann::Sky" to "Morning Tune"), children("album::Ann::Sky"))
        assertEquals(listOf("artist::Ann" to "Ann", "artist::Bob" to "Bob"), children("artists"))
        val item = await(browser.getItem("track::a@@tracks")).value!!
        assertEquals("Morning Tune", item.mediaMetadata.title.toString())
        assertEquals(true, item.mediaMetadata.isPlayable)

        // The search must be issued before getSearchResult; the hit's id carries the search as its
        // parent. "morning" matches "Morning Tune" despite the case.
        await(browser.search("morning", null))
        val found = await(browser.getSearchResult("morning", 0, 10, null)).value!!.map { it.mediaId }
        assertEquals(listOf("track::a@@search::morning"), found)

        // A pick plays the list it was picked from, starting at the pick. READY is seen on the player
        // itself: the session may hand READY and ENDED to the browser as one update.
        var ready = false
        // The listener goes on the service's own player, not on the browser, for the reason given
        // above.
        service.get().player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                ready = ready || playbackState == Player.STATE_READY
            }
        })
        // Only the id is sent; the service has to resolve it into playable items itself.
        browser.setMediaItem(MediaItem.Builder().setMediaId("track::a@@tracks").build())
        browser.prepare()
        browser.play()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls up to twenty seconds of real time for the single half-second track to end.
        while (browser.playbackState != Player.STATE_ENDED && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(ready)
        assertEquals(Player.STATE_ENDED, browser.playbackState)
        // The queue is the tracks list, b then a, read through the trackId extra.
        assertEquals(listOf("b", "a"), (0 until browser.mediaItemCount).map { browser.getMediaItemAt(it).mediaMetadata.extras?.getString("trackId") })
        // The index is 1, the pick a; as the last item, it ends playback once played.
        assertEquals(1, browser.currentMediaItemIndex)

        // The played track seeds song radio: its row is playable and queues the seed, then its neighbours.
        val radio = await(browser.getChildren("radio", 0, 10, null)).value!!.single()
        assertEquals("radio::a" to "Morning Tune Radio", radio.mediaId to radio.mediaMetadata.title.toString())
        assertEquals(true, radio.mediaMetadata.isPlayable)
        browser.setMediaItem(MediaItem.Builder().setMediaId(radio.mediaId).build())
        val queued = System.currentTimeMillis() + 10_000
        // Waits until the radio row has been expanded into a queue of two.
        while (browser.mediaItemCount != 2 && System.currentTimeMillis() < queued) {
            idle()
            Thread.sleep(5)
        }
        // The seed comes first, then the only other row.
        assertEquals(listOf("a", "b"), (0 until browser.mediaItemCount).map { browser.getMediaItemAt(it).mediaMetadata.extras?.getString("trackId") })
    }
}
