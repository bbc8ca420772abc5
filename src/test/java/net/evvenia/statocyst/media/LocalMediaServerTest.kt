/*
 * Fetches URLs built by LocalMediaServer.localUri, artUri and extArtUri through
 * MediaFixture.fetch, and checks status codes, headers and bodies. It covers whole files, byte
 * ranges and HEAD, the refusal of a wrong or absent key and of paths outside the media roots, art
 * from the image cache, and the fallbacks of external art. MediaFixture.reset runs before and
 * after each test, and tearDown stops the external art server when a test started one.
 */
package net.evvenia.statocyst.media

import android.app.Application
import android.net.Uri
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.ExternalArtServer
import testing.MediaFixture
import testing.MediaFixture.fetch

/** The loopback media server as the web player uses it: files, Jellyfin art and external art by the app's URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalMediaServerTest {
    @get:Rule val folder = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private var artServer: ExternalArtServer? = null
    /**
     * 1000 bytes whose values change with position, so a range served from the wrong offset would
     * not match.
     */
    private val song = ByteArray(1000) { (it % 251).toByte() }

    @Before fun setUp() = MediaFixture.reset()

    @After fun tearDown() {
        artServer?.stop()
        MediaFixture.reset()
    }

    /**
     * Creates parent folders as needed and fills the file with the same 1000 bytes.
     */
    private fun file(dir: File, name: String): File =
        File(dir, name).apply { parentFile!!.mkdirs(); writeBytes(song) }

    @Test
    fun fileIsServedWholeByRangeAndHead() {
        // filesDir/library is one of the media roots; the .mp3 name gives the audio/mpeg type.
        val url = LocalMediaServer.localUri(app, file(app.filesDir, "library/song.mp3"))!!

        val whole = fetch(url)
        assertEquals(200, whole.code)
        assertEquals("audio/mpeg", whole.headers["Content-Type"])
        assertArrayEquals(song, whole.body)

        // The range is inclusive: 100-199 is 100 bytes, which is copyOfRange(100, 200), with a 206
        // status.
        val part = fetch(url, range = "bytes=100-199")
        assertEquals(206, part.code)
        assertEquals("bytes 100-199/1000", part.headers["Content-Range"])
        assertArrayEquals(song.copyOfRange(100, 200), part.body)
        // A suffix range "-10" gives the last ten bytes, 990 to 999.
        assertArrayEquals(song.copyOfRange(990, 1000), fetch(url, range = "bytes=-10").body)

        val outside = fetch(url, range = "bytes=1000-")
        assertEquals(416, outside.code)
        assertEquals("bytes */1000", outside.headers["Content-Range"])

        // HEAD reports the full length but sends no body.
        val head = fetch(url, "HEAD")
        assertEquals(200, head.code)
        assertEquals("1000", head.headers["Content-Length"])
        assertEquals(0, head.body.size)
    }

    @Test
    fun requestsWithoutTheSecretOrOutsideTheRootsAreRefused() {
        // filesDir/downloads is also a media root, so the first fetch succeeds.
        val url = LocalMediaServer.localUri(app, file(app.filesDir, "downloads/song.flac"))!!
        assertEquals(200, fetch(url).code)
        val uri = Uri.parse(url)
        val path = uri.getQueryParameter("path")!!
        // Rebuilds the URL by hand so that the key parameter "k" can be left out or replaced while
        // the path stays the same.
        val base = "http://${uri.encodedAuthority}/__media/file"
        assertEquals(403, fetch("$base?path=${Uri.encode(path)}").code)
        assertEquals(403, fetch("$base?k=wrong&path=${Uri.encode(path)}").code)
        // A method other than GET and HEAD is refused with 405.
        assertEquals(405, fetch(url, "DELETE").code)

        // Outside the media roots: the cache folder, and a way out of a root through "..".
        assertEquals(403, fetch(LocalMediaServer.localUri(app, file(app.cacheDir, "song.mp3"))!!).code)
        // The file exists, so the 403 that follows comes from the root check and not from a
        // missing file. Compare the 404 for a missing file inside a root.
        file(app.filesDir, "private.mp3")
        assertEquals(403, fetch(LocalMediaServer.localUri(app, File(app.filesDir, "library/../private.mp3"))!!).code)
        assertEquals(404, fetch(LocalMediaServer.localUri(app, File(app.filesDir, "library/none.mp3"))!!).code)
    }

    @Test
    fun artIsServedFromTheImageCache() {
        MediaFixture.cachedCover(app)
        // The URL names the item and its image tag; the PNG came from cachedCover.
        val art = fetch(LocalMediaServer.artUri(app, "item1", "t1")!!)
        assertEquals(200, art.code)
        assertEquals("image/png", art.headers["Content-Type"])
        assertArrayEquals(MediaFixture.PNG, art.body)
        // A well-formed id with nothing cached still gets a URL, but the fetch returns 404.
        assertEquals(404, fetch(LocalMediaServer.artUri(app, "item2", "t1")!!).code)
        // An id containing a space gets no URL at all.
        assertNull(LocalMediaServer.artUri(app, "bad id", "t1"))
    }

    @Test
    fun externalArtFallsBackToTheCachedCoverThenALocalFile() {
        assertNull("off until the setting is on", LocalMediaServer.extArtUri(app, "Artist", "Album"))
        MediaFixture.cachedCover(app)
        artServer = MediaFixture.externalArt(app, folder.newFolder())

        // The external art server's JPEG wins even though the cache holds a PNG for item1.
        val cover = fetch(LocalMediaServer.extArtUri(app, "Artist", "Album")!!)
        assertEquals("image/jpeg", cover.headers["Content-Type"])
        assertArrayEquals(MediaFixture.JPEG, cover.body)
        // With no album, the artist image is returned.
        assertArrayEquals(MediaFixture.GIF, fetch(LocalMediaServer.extArtUri(app, "Artist", null)!!).body)

        // Not known to the art services: the item's cached cover, then a local file inside app storage.
        assertArrayEquals(MediaFixture.PNG, fetch(LocalMediaServer.extArtUri(app, "Artist", "Other", "item1", "t1")!!).body)
        val local = File(app.filesDir, "library/cover.jpg").apply { parentFile!!.mkdirs(); writeBytes(MediaFixture.JPEG) }
        // The last argument is a local file path, and it is served because it lies inside app
        // storage.
        assertArrayEquals(MediaFixture.JPEG, fetch(LocalMediaServer.extArtUri(app, "Nobody", "None", null, null, local.path)!!).body)
        val stray = folder.newFile("stray.jpg").apply { writeBytes(MediaFixture.JPEG) }
        // A file outside app storage gets 404, the same as if there were no image.
        assertEquals(404, fetch(LocalMediaServer.extArtUri(app, "Nobody", "None", null, null, stray.path)!!).code)
    }
}
