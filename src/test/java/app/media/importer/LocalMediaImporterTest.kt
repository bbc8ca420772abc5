/*
 * Tests local import into the app's database, with Robolectric's metadata retriever standing in
 * for the device's tag reader. audio() writes a file to an inbox and registers its title, artist
 * and duration under its absolute path. importPaths and importUris take the inputs, a progress
 * callback of (done, imported) and a cancel check. The tests read the stored rows back through the
 * DAO. PictureRetriever also returns embedded pictures by path, for the artwork reanalysis. After
 * each test the database singleton is closed and cleared.
 */
package app.media.importer

import android.app.Application
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.db.StatocystDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** Local import by path through the importer and the app's database; the device's tags come from Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [LocalMediaImporterTest.PictureRetriever::class])
class LocalMediaImporterTest {
    /** The device's retriever, which also reports the embedded pictures a test gives it. */
    @Implements(MediaMetadataRetriever::class)
    class PictureRetriever : ShadowMediaMetadataRetriever() {
        /**
         * Holds the path given to setDataSource, so getEmbeddedPicture can look up that file's
         * picture.
         */
        private var path: String? = null

        @Implementation
        override fun setDataSource(path: String) {
            this.path = path
            super.setDataSource(path)
        }

        @Implementation
        fun getEmbeddedPicture(): ByteArray? = pictures[path]

        companion object {
            /**
             * A companion map, so the test can fill it before the importer creates its own
             * retriever instance.
             */
            val pictures = mutableMapOf<String?, ByteArray>()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var importer: LocalMediaImporter
    private lateinit var inbox: File

    @Before
    fun setUp() {
        importer = LocalMediaImporter(app)
        inbox = File(app.cacheDir, "inbox").apply { mkdirs() }
    }

    @After
    fun reset() {
        // Closes the database, then nulls the private INSTANCE field by reflection, so the next
        // test opens a new database rather than a closed one.
        StatocystDatabase.get(app).close()
        StatocystDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** A file of [size] bytes whose tags the device's retriever reports as given. */
    private fun audio(name: String, title: String, artist: String, durationMs: String, size: Int = 4096): File {
        // Each byte is its index, wrapped to a byte, and the size sets the stored sizeBytes (4096
        // and 9000 below).
        val file = File(inbox, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_TITLE, title)
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_ARTIST, artist)
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs)
        return file
    }

    private fun rows() = runBlocking { StatocystDatabase.get(app).mediaItemDao().getAll() }

    @Test
    fun importsTwoFilesThenCountsTheDuplicateTheMissingAndTheRejected() {
        val first = audio("first.mp3", "First Song", "Ana", "185000")
        val second = audio("Second.FLAC", "Second Song", "Bo", "242000", size = 9000)
        val progress = mutableListOf<Pair<Any?, Any?>>()

        // The cancel check always returns false here, so both files import.
        val summary = importer.importPaths(listOf(first.path, second.path), { done, imported -> progress += done to imported }) { false }

        assertEquals(2, summary.imported.size)
        assertEquals(0, summary.duplicates)
        assertEquals(0, summary.missing)
        // One progress report per imported file, counting files done and files imported.
        assertEquals(listOf(1 to 1, 2 to 2), progress)
        val stored = rows().sortedBy { it.title }
        assertEquals(listOf("First Song", "Second Song"), stored.map { it.title })
        assertEquals(listOf("Ana", "Bo"), stored.map { it.artist })
        assertEquals(listOf(185000L, 242000L), stored.map { it.durationMs })
        // Each key is "file:" plus the original absolute path; the stored path is a copy under
        // filesDir/library.
        assertEquals(listOf("file:${first.absolutePath}", "file:${second.absolutePath}"), stored.map { it.pathKey })
        // "Second.FLAC" is stored as "flac", so the format is lowercased.
        assertEquals(listOf("mp3", "flac"), stored.map { it.format })
        stored.forEach {
            assertEquals("local", it.sourceKind)
            assertTrue(it.path.startsWith(File(app.filesDir, "library").path))
            assertEquals(it.sizeBytes, File(it.path).length())
        }
        assertEquals(listOf(4096L, 9000L), stored.map { it.sizeBytes })

        progress.clear()
        val notes = File(inbox, "notes.txt").apply { writeText("not audio") }
        // Re-imports the first file and adds a missing path and a text file.
        val again = importer.importPaths(
            listOf(first.path, File(inbox, "gone.ogg").path, notes.path), { done, imported -> progress += done to imported },
        ) { false }

        assertEquals(0, again.imported.size)
        assertEquals(1, again.duplicates)
        assertEquals(1, again.missing)
        // Rejected entries carry the path with a reason code; the duplicate and the missing file
        // only add to counts.
        assertEquals(listOf(notes.path to "UNSUPPORTED_FORMAT"), again.rejected)
        // Only one progress entry is expected for the three paths, at 1 done and 0 imported.
        assertEquals(listOf(1 to 0), progress)
        assertEquals(2, rows().size)
    }

    @Test
    fun aCancelledImportStopsBeforeTheNextFile() {
        val files = listOf(
            audio("one.mp3", "One", "Ana", "1000"), audio("two.mp3", "Two", "Ana", "1000"), audio("three.mp3", "Three", "Ana", "1000"),
        )
        var cancelled = false

        // The progress callback sets the flag, so the cancel check stops the import before the
        // second file.
        val summary = importer.importPaths(files.map { it.path }, { _, _ -> cancelled = true }) { cancelled }

        assertEquals(listOf("One"), summary.imported.map { (it as net.evvenia.statocyst.db.MediaItemEntity).title })
        assertEquals(listOf("One"), rows().map { it.title })
    }

    @Test
    fun pickedDocumentsImportOnceByTheirUri() {
        val uris = listOf("Third.m4a" to "Third Song", "fourth.opus" to "Fourth Song").map { (name, title) ->
            val uri = Uri.fromFile(File(inbox, name).apply { writeBytes(ByteArray(3000)) })
            // Tags for a picked document are keyed by the retriever's data source for the URI
            // rather than by file path.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_TITLE, title)
            uri
        }

        val summary = importer.importUris(ArrayList(uris), { _, _ -> }) { false }
        val again = importer.importUris(ArrayList(uris.take(1)), { _, _ -> }) { false }

        assertEquals(2, summary.imported.size)
        assertEquals(listOf("Fourth Song", "Third Song"), rows().map { it.title }.sorted())
        // Documents are keyed "saf:" plus their URI, which is how the second import finds the
        // first URI again.
        assertEquals(uris.map { "saf:$it" }.sorted(), rows().map { it.pathKey }.sorted())
        assertEquals(1, again.duplicates)
        assertEquals(2, rows().size)
    }

    @Test
    fun reanalysisStoresEachLocalTracksEmbeddedPicture() {
        importer.importPaths(listOf(audio("cover.mp3", "Covered", "Ana", "1000").path, audio("bare.mp3", "Bare", "Bo", "1000").path), { _, _ -> }) { false }
        val covered = rows().single { it.title == "Covered" }
        // Arbitrary bytes; the test only checks that they are stored unchanged.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        PictureRetriever.pictures[covered.path] = png

        // Returns the number of tracks that gained a picture, and "Bare" has none.
        assertEquals(1, importer.reanalyzeArtwork())

        val art = File(rows().single { it.title == "Covered" }.artworkPath!!)
        // Artwork is saved as filesDir/library/<row id>-art.png.
        assertEquals(File(app.filesDir, "library/${covered.id}-art.png"), art)
        assertTrue(art.readBytes().contentEquals(png))
        assertEquals(null, rows().single { it.title == "Bare" }.artworkPath)
    }
}
