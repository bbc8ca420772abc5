/*
 * Writes a PNG where PlaybackService keeps car covers, under cacheDir/car-art, and fetches it
 * through the URL that LocalMediaServer.localUri builds.
 */
package net.evvenia.statocyst.media

import android.app.Application
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.MediaFixture
import testing.MediaFixture.fetch

/** The covers PlaybackService draws for the car browse tree (cacheDir/car-art) reach the car through the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarArtServingTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before fun setUp() = MediaFixture.reset()

    @After fun tearDown() = MediaFixture.reset()

    @Test
    fun carArtIsServedButNotItsNeighboursInTheCacheDir() {
        val cover = File(app.cacheDir, "car-art/for-you-For_you.png").apply { parentFile!!.mkdirs(); writeBytes(MediaFixture.PNG) }
        val served = fetch(LocalMediaServer.localUri(app, cover)!!)
        assertEquals(200, served.code)
        assertArrayEquals(MediaFixture.PNG, served.body)

        // "car-art2" begins with "car-art", so the 403 shows that the check is per directory and
        // not a prefix of the path string.
        val sibling = File(app.cacheDir, "car-art2/x.png").apply { parentFile!!.mkdirs(); writeBytes(MediaFixture.PNG) }
        assertEquals(403, fetch(LocalMediaServer.localUri(app, sibling)!!).code)
        // The ".." path leads into that same sibling, so the path is resolved before it is
        // checked.
        assertEquals(403, fetch(LocalMediaServer.localUri(app, File(app.cacheDir, "car-art/../car-art2/x.png"))!!).code)
    }
}
