/*
 * Drives ArtworkProvider through the app's ContentResolver after Robolectric registers it under
 * the package name plus ".artwork". It covers three kinds of URI: art for an item id with tag and
 * server query parameters, read from the image cache or fetched from a signed-in server; cover
 * URIs from ExternalArtHelper; and artist URIs from ExternalArtHelper. Cover and artist URIs
 * prefer external art and fall back to the cached cover. MediaFixture.reset runs before and after
 * each test so cached images and settings do not carry over, and tearDown stops the external art
 * server when a test started one.
 */
package net.evvenia.statocyst.jellyfin

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import artwork.ExternalArtHelper
import java.io.File
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.imagecache.JellyfinApi
import org.json.JSONObject
import standin.ExternalArtServer
import testing.JellyfinFixture
import testing.MediaFixture

/** The artwork provider as Android Auto reads it: art, cover and artist URIs through the ContentResolver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtworkProviderTest {
    @get:Rule val folder = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val resolver get() = app.contentResolver
    private var artServer: ExternalArtServer? = null

    @Before fun setUp() {
        MediaFixture.reset()
        // Without this registration the resolver would find no provider for the authority, and
        // every open would fail.
        Robolectric.setupContentProvider(ArtworkProvider::class.java, "${app.packageName}.artwork")
    }

    @After fun tearDown() {
        // Null unless the test started an external art server.
        artServer?.stop()
        MediaFixture.reset()
    }

    /**
     * Reads the whole stream, and use closes it even when an assertion later fails.
     */
    private fun read(uri: Uri) = resolver.openInputStream(uri)!!.use { it.readBytes() }

    @Test
    fun artUriReadsTheImageCache() {
        MediaFixture.cachedCover(app)
        val uri = Uri.parse("content://${app.packageName}.artwork/art/item1?tag=t1&server=srv1")
        assertArrayEquals(MediaFixture.PNG, read(uri))
        assertEquals("image/png", resolver.getType(uri))
        // The provider answers a query with one row carrying a display name, the item id plus
        // ".img", and the byte size of the cached image.
        resolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("item1.img", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(MediaFixture.PNG.size.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }

        // The provider serves art read-only: opening for writing fails with FileNotFoundException.
        assertThrows(FileNotFoundException::class.java) { resolver.openOutputStream(uri) }
        val missing = Uri.parse("content://${app.packageName}.artwork/art/item2")
        // An item with no cached image and no tag makes open throw and makes query return null.
        assertThrows(FileNotFoundException::class.java) { resolver.openInputStream(missing) }
        assertNull(resolver.query(missing, null, null, null, null))
    }

    @Test
    fun coverAndArtistUrisPreferExternalArtThenTheImageCache() {
        MediaFixture.cachedCover(app)
        artServer = MediaFixture.externalArt(app, folder.newFolder())

        // The external art server's JPEG is returned even though a PNG for the same item sits in
        // the cache.
        assertArrayEquals(MediaFixture.JPEG, read(Uri.parse(ExternalArtHelper.coverUri(app, "Artist", "Album", null))))
        assertEquals("image/gif", resolver.getType(Uri.parse(ExternalArtHelper.artistUri(app, "Artist", null))))
        // "Other" is not known to the external art server, so the item id and tag pair decides,
        // and the cached PNG comes back.
        val fallback = ExternalArtHelper.coverUri(app, "Artist", "Other", tuples.Pair2("item1", "t1"))
        assertArrayEquals(MediaFixture.PNG, read(Uri.parse(fallback)))
    }

    @Test
    fun artUriFetchesTheCoverFromTheSignedInServer() {
        val root = folder.newFolder()
        // The fixture library holds one album with a track and a cover.png that the server serves
        // as its image.
        JellyfinFixture.wav(root, "Artist/Album/01 One.wav")
        File(root, "Artist/Album/cover.png").writeBytes(MediaFixture.PNG)
        val server = JellyfinFixture.server(root)
        try {
            val session = JellyfinFixture.signIn(app, server)
            // The first value of the returned pair is ignored; the body's Items array holds the
            // library's items.
            val (_, body) = JellyfinApi.sendRequest("GET", server.baseUrl() + "/Users/${session.userId}/Items", session.token)
            val item = JSONObject(body).getJSONArray("Items").getJSONObject(0)
            // Builds an art URI from the first item's album id and album image tag, so the
            // provider has to fetch from the server because nothing is cached.
            val uri = Uri.parse("content://${app.packageName}.artwork/art/${item.getString("AlbumId")}?tag=${item.getString("AlbumPrimaryImageTag")}&server=${server.serverId}")
            assertArrayEquals(MediaFixture.PNG, read(uri))
            // An id the server does not know, with no tag, ends in FileNotFoundException instead
            // of an empty image.
            assertThrows(FileNotFoundException::class.java) {
                resolver.openInputStream(Uri.parse("content://${app.packageName}.artwork/art/${item.getString("Id")}x?server=${server.serverId}"))
            }
        } finally {
            // In finally, so the server stops even when sign-in or an assertion fails.
            server.stop()
        }
    }
}
