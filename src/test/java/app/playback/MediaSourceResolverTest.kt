/*
 * Checks what MediaSourceResolver gives the player for a stored track: a local file, a download on
 * the device, a podcast URL, or a stream built from a signed-in server session, either the
 * original file or a transcode. Each test writes rows through the database DAOs and, for server
 * tracks, a session into the encrypted preferences, then resolves by id. Local results are read
 * back through MediaFixture.fetch and compared byte for byte with the file written. After each
 * test the database singleton is closed and its INSTANCE field reset, so the next
 * StatocystDatabase.get builds a new one.
 */
package app.playback

import android.app.Application
import app.imagecache.JellyfinSession
import app.imagecache.JellyfinSessions
import java.io.File
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.DownloadEntity
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.StatocystDatabase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.MediaFixture

/** What the player gets for a track: the device copy, the server's original or transcoded stream, the episode URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSourceResolverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: StatocystDatabase
    /**
     * 500 bytes counting up from 0 and wrapping as bytes, matching the 500L size in every row.
     */
    private val song = ByteArray(500) { it.toByte() }

    @Before fun setUp() {
        MediaFixture.reset()
        db = StatocystDatabase.get(app)
    }

    @After fun tearDown() {
        db.close()
        // Sets the private static INSTANCE to null through reflection, because
        // StatocystDatabase.get would otherwise return the closed database.
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        MediaFixture.reset()
    }

    /**
     * Builds a full MediaItemEntity positionally. Only id, kind, path, serverId, bitrate and form
     * vary; kind fills two fields, and everything else is fixed.
     */
    private fun row(id: String, path: String, kind: String, serverId: String = "", bitrate: Int? = null, form: String = "audio") =
        MediaItemEntity(
            id, kind, path, "$kind:$path", "One.mp3", "mp3", 500L, 0L, "One", "Artist", "Album", null, null, null, null,
            null, 60000L, bitrate, null, null, "mp3", "mp3", null, null, kind, "label", "2024-01-01T00:00:00Z",
            "2024-01-01T00:00:00Z", false, null, serverId, "music", form,
        )

    private fun add(vararg rows: MediaItemEntity) = runBlocking { rows.forEach { db.mediaItemDao().upsert(it) } }

    /**
     * Writes the song bytes under filesDir/library, creating the directory first.
     */
    private fun file(name: String) = File(app.filesDir, "library/$name").apply { parentFile!!.mkdirs(); writeBytes(song) }

    /**
     * Builds a new resolver for each call. A null result means nothing playable was found.
     */
    private fun resolve(id: String, mode: StreamMode? = null, allowTranscode: Boolean = false) = runBlocking {
        MediaSourceResolver(ArtworkResolver(app), id, mode, allowTranscode).resolve()
    }

    private fun signIn(server: String) {
        // The stream URLs asserted below begin with this session's base address.
        val session = JellyfinSession(server, "http://127.0.0.1:9/$server", "user1", "token1")
        // commit writes synchronously, so the session is stored before resolve runs.
        JellyfinSessions.openEncryptedPrefs(app)!!.edit()
            .putString("jellyfin_sessions", JellyfinSessions.serializeSessions(listOf(session))).commit()
    }

    @Test
    fun localTrackPlaysFromTheDeviceAndEpisodeUrlsPassThrough() {
        // The "gone" row points at a file that is never written.
        add(
            row("local1", file("one.mp3").path, "local"),
            row("gone", File(app.filesDir, "library/gone.mp3").path, "local"),
            row("ep1", "https://feeds.invalid/ep1.mp3", "podcast"),
        )

        val local = resolve("local1")!!
        assertFalse(local.remote)
        assertArrayEquals(song, MediaFixture.fetch(local.uri).body)

        val episode = resolve("ep1")!!
        assertTrue(episode.remote)
        assertEquals("https://feeds.invalid/ep1.mp3", episode.uri)

        // A missing file and an unknown id both resolve to null.
        assertNull(resolve("gone"))
        assertNull(resolve("unknown"))
    }

    @Test
    fun serverTrackStreamsTheOriginalUnlessTranscodingIsChosen() {
        signIn("srv1")
        add(row("jf-abc", "", "jellyfin", "srv1", bitrate = 320000))

        val original = resolve("jf-abc")!!
        // With no mode or quality set, the original file is requested with static=true.
        assertEquals("http://127.0.0.1:9/srv1/Audio/abc/stream?static=true", original.uri)
        assertTrue(original.remote)
        assertFalse(original.transcoded)

        val forced = resolve("jf-abc", StreamMode.TRANSCODE)!!
        // A forced transcode asks for mp3 at 192000 bits per second.
        assertEquals("http://127.0.0.1:9/srv1/Audio/abc/stream.mp3?audioCodec=mp3&audioBitRate=192000", forced.uri)
        assertTrue(forced.transcoded)

        // "auto" quality transcodes a bitrate above the direct ceiling only when transcoding is allowed, since no
        // bandwidth estimate exists here; any other quality plays the original.
        assertFalse(resolve("jf-abc", allowTranscode = true)!!.transcoded)
        // The quality preference lives in the "statocyst" preferences, written synchronously
        // before the next resolve.
        app.getSharedPreferences("statocyst", 0).edit().putString("quality", "auto").commit()
        assertFalse(resolve("jf-abc")!!.transcoded)
        assertTrue(resolve("jf-abc", allowTranscode = true)!!.transcoded)
    }

    @Test
    fun aDownloadOfTheTrackOrOfItsCopyOnAnotherServerPlaysFromTheDevice() {
        // jf-abc has no download of its own, and neither server has a session. Only jf-xyz on srv2
        // has a file on the device.
        add(row("jf-abc", "", "jellyfin", "srv1", form = "video"), row("jf-xyz", "", "jellyfin", "srv2"))
        val copy = file("xyz.mp3")
        runBlocking {
            db.downloadDao().upsert(DownloadEntity("jf-xyz", copy.path, 500L, "", "mp3", true, "2024-01-01T00:00:00Z", "audio-only"))
        }

        // The copy's audio-only profile doesn't change the track's form: only its own download's does.
        val match = resolve("jf-abc")!!
        assertFalse(match.remote)
        assertEquals("video", match.mediaForm)
        assertArrayEquals(song, MediaFixture.fetch(match.uri).body)

        // A distinct byte pattern shows which file is served once jf-abc gets its own download.
        val ownBytes = ByteArray(500) { 7 }
        val own = file("abc.m4a").apply { writeBytes(ownBytes) }
        runBlocking {
            db.downloadDao().upsert(DownloadEntity("jf-abc", own.path, 500L, "", "m4a", true, "2024-01-01T00:00:00Z", "audio-only"))
        }
        val downloaded = resolve("jf-abc")!!
        // The track's own download takes precedence over the copy's file.
        assertArrayEquals(ownBytes, MediaFixture.fetch(downloaded.uri).body)
        assertEquals("audio", downloaded.mediaForm)
    }
}
