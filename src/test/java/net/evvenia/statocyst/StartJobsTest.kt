/*
 * Drives the app's start path through StartHost, which sends plugin calls as text lines and hands
 * back every JSON line the bridge emits. call() sends one line and returns the newest reply that
 * carries an id, so the tests read results from its "resolve" or "reject" object. Most tests open
 * the host first, then check plugins, the media server, Android Auto access, artwork, file import,
 * diagnostics and library stats.
 */
package net.evvenia.statocyst

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.net.Socket
import kotlinx.coroutines.runBlocking
import net.evvenia.statocyst.automotive.AutomotiveActivity
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.StatocystDatabase
import net.evvenia.statocyst.media.LocalMediaServer
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import start.StartHost
import testing.MediaFixture

/**
 * The start, library, import, media server, artwork, Android Auto access and diagnostics through the start path: the
 * bridge invokes the plugins as the web layer does.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * Every emitted line, replies and events alike, in arrival order. The callback can run off the
     * test thread, so all reads and writes lock the list.
     */
    private val lines = ArrayList<JSONObject>()
    private val host = StartHost { synchronized(lines) { lines.add(it) } }

    private fun call(line: String): JSONObject {
        host.call(line, 20_000)
        // Lines without an id, such as the "event" lines checked elsewhere, are skipped. last
        // throws if no reply with an id has arrived, which fails the test.
        return synchronized(lines) { lines.last { it.has("id") } }
    }

    @Before
    fun reset() = MediaFixture.reset()

    @After
    fun close() = host.close()

    /**
     * Writes 4096 bytes into filesDir/inbox and registers title, artist and a 185000 ms duration
     * for that path with the shadow retriever, so import reads these tags rather than parsing the
     * bytes.
     */
    private fun audio(name: String, title: String, artist: String): String {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "inbox").apply { mkdirs() }
        val file = File(dir, name).apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_TITLE, title)
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_ARTIST, artist)
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "185000")
        return file.path
    }

    /**
     * The paths are serialized as a JSON array inside the call line. The import result is returned
     * from its resolve object.
     */
    private fun importPaths(vararg paths: String) = call("Statocyst.importPaths {\"paths\":${org.json.JSONArray(paths.toList())}}").getJSONObject("resolve")

    @Test
    fun startBuildsTheBridgeWithThreePluginsAndTheMediaServer() {
        host.open()
        assertTrue(RuntimeEnvironment.getApplication() is StatocystApp)
        for (name in listOf("Statocyst", "StatocystRelay", "StatocystAuth")) assertNotNull(name, host.bridge.getPlugin(name))
        val uri = Uri.parse(LocalMediaServer.localUri(RuntimeEnvironment.getApplication(), File("/x")))
        // The Socket constructor throws if nothing listens on the media server's port, so this
        // only passes while the server is up.
        Socket("127.0.0.1", uri.port).close()
        val request = shadowOf(host.activity.get()).lastRequestedPermission
        // The notification permission must be requested with request code 1001 as its only
        // permission.
        assertEquals(1001, request.requestCode)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW.
        assertEquals(0, host.bridge.webView.settings.mixedContentMode)
    }

    @Test
    fun automotiveDeviceStartsTheAutomotiveActivityWithoutBridge() {
        // The automotive feature is set before the activity is built, so MainActivity sees it
        // during setup.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.type.automotive", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(AutomotiveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // No bridge is created on the automotive path.
        assertNull(activity.bridge)
    }

    @Test
    fun browseAccessAllowsAPackageAndRequiresOne() {
        host.open()
        call("Statocyst.setBrowseAllowed {\"packageName\":\"com.example.car\"}")
        val access = call("Statocyst.getBrowseAccess {}").getJSONObject("resolve")
        assertEquals("com.example.car", access.getJSONArray("allowed").getString(0))
        // A call without packageName is rejected with this message rather than resolved.
        assertEquals("packageName is required", call("Statocyst.setBrowseAllowed {}").getJSONObject("reject").getString("message"))
    }

    @Test
    fun externalArtworkAndReanalysisChangeTheArtworkUrl() {
        host.open()
        val song = audio("first.mp3", "First Song", "Ana")
        ShadowMediaMetadataRetriever.addMetadata(song, MediaMetadataRetriever.METADATA_KEY_ALBUM, "First Album")
        importPaths(song)
        // Reads the first track, which is the only one imported in this test.
        fun artworkUrl() = call("Statocyst.listTracks {}").getJSONObject("resolve").getJSONArray("tracks").getJSONObject(0).getString("artworkUrl")
        assertTrue(call("Statocyst.setExternalArtwork {\"enabled\":true}").getJSONObject("resolve").getBoolean("enabled"))
        assertTrue(call("Statocyst.getExternalArtwork {}").getJSONObject("resolve").getBoolean("enabled"))
        // With external artwork enabled, the URL points at the media server's /__media/ext
        // endpoint.
        assertTrue(artworkUrl(), artworkUrl().contains("/__media/ext?"))
        call("Statocyst.reanalyzeArtwork {}")
        // Reanalysis is expected to add a version parameter, here v=1 after one run.
        assertTrue(artworkUrl(), artworkUrl().endsWith("&v=1"))
    }

    @Test
    fun pickedFilesImportAndABackedOutPickerImportsNothing() {
        host.open()
        val app = RuntimeEnvironment.getApplication()
        val uris = listOf("a.m4a" to "Picked One", "b.m4a" to "Picked Two").map { (name, title) ->
            val uri = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(ByteArray(3000)) })
            // The shadow retriever keys metadata by DataSource, so the title is registered under
            // the same form used for the picked URI.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_TITLE, title)
            uri
        }
        /** Opens the picker as the web layer does, then answers it as the system's document picker would. */
        fun pick(resultCode: Int, data: Intent?): JSONObject {
            // The short wait passed here makes call return while the picker is still open. The
            // emitted line carrying "timeout" also carries the call's id, used below to find the
            // later reply.
            host.call("Statocyst.pickFiles {}", 100)
            val id = synchronized(lines) { lines.last { it.has("timeout") } }.getString("id")
            val activity = shadowOf(host.activity.get())
            val request = activity.nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
            // Delivers the picker result to the activity as the system would after the user
            // chooses or backs out.
            activity.receiveResult(request.intent, resultCode, data)
            // Polls up to 500 times, calling host.idle and sleeping 10 ms each round, until a
            // resolve line with this id appears. The result is therefore awaited for at least
            // about five seconds.
            repeat(500) { if (synchronized(lines) { lines.none { it.optString("id") == id && it.has("resolve") } }) { host.idle(); Thread.sleep(10) } }
            // Throws if no line with this id arrived, and getJSONObject throws if that line was a
            // rejection.
            return synchronized(lines) { lines.last { it.optString("id") == id } }.getJSONObject("resolve")
        }
        // A third document whose provider no longer lets the app read it is rejected on its own.
        Robolectric.setupContentProvider(RevokedDocuments::class.java, "revoked.documents")
        // Three items in one ClipData: the two readable files, then a content URI served by
        // RevokedDocuments.
        val clip = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])); addItem(ClipData.Item(Uri.parse("content://revoked.documents/c.m4a"))) }
        val picked = pick(Activity.RESULT_OK, Intent().apply { clipData = clip })
        assertEquals(2, picked.getInt("imported"))
        // The revoked document is listed as rejected by its file name, while the other two still
        // import.
        assertEquals("c.m4a", picked.getJSONArray("rejected").getJSONObject(0).getString("path"))
        // A cancelled result with no data resolves with cancelled true instead of rejecting.
        assertTrue(pick(Activity.RESULT_CANCELED, null).getBoolean("cancelled"))
        val titles = call("Statocyst.listTracks {}").getJSONObject("resolve").getJSONArray("tracks")
        // Exactly the two picked titles: the cancelled pick added nothing and the revoked document
        // was not stored.
        assertEquals(setOf("Picked One", "Picked Two"), (0 until titles.length()).map { titles.getJSONObject(it).getString("title") }.toSet())
    }

    /** A document provider whose read permission was revoked. */
    class RevokedDocuments : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query throws, as a provider does once the app has lost read access.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor = throw SecurityException("Permission revoked")
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun diagnosticsReportTheStoresAndExportABundle() {
        host.open()
        assertEquals("android", call("Statocyst.appInfo {}").getJSONObject("resolve").getString("platform"))
        val report = call("Statocyst.diagnostics {}").getJSONObject("resolve")
        assertEquals("ok", report.getString("integrity"))
        // A fresh database here holds no tracks.
        assertEquals(0, report.getInt("trackCount"))
        val checks = call("Statocyst.healthChecks {}").getJSONObject("resolve").getJSONArray("checks")
        // Health checks come back in this fixed order.
        assertEquals(listOf("database", "cache", "downloads", "storage"), (0 until checks.length()).map { checks.getJSONObject(it).getString("id") })
        val bundle = call("Statocyst.exportSupportBundle {}").getJSONObject("resolve")
        val file = File(bundle.getString("path"))
        // The reported size must match the file on disk byte for byte.
        assertTrue(file.isFile && file.length() == bundle.getLong("bytes"))
        assertEquals("ok", JSONObject(file.readText()).getJSONObject("database").getString("integrity"))
        // The share sheet opens after the reply, so pending work is run before the started
        // activity is read.
        host.idle()
        val chooser = shadowOf(host.activity.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The bundle is shared as a content URI rather than a file path.
        assertEquals("content", stream.scheme)
    }

    @Test
    fun importedFilesMakeTheLibraryAndLeaveIt() {
        host.open()
        // Two files with two different artists, used for the counts below.
        assertEquals(2, importPaths(audio("first.mp3", "First Song", "Ana"), audio("second.flac", "Second Song", "Bo")).getInt("imported"))
        val tracks = call("Statocyst.listTracks {}").getJSONObject("resolve").getJSONArray("tracks")
        assertEquals(setOf("First Song", "Second Song"), (0 until tracks.length()).map { tracks.getJSONObject(it).getString("title") }.toSet())
        val counts = call("Statocyst.dbCount {}").getJSONObject("resolve")
        assertEquals(2, counts.getInt("local")); assertEquals(2, counts.getInt("total"))
        val stats = call("Statocyst.libraryStats {}").getJSONObject("resolve")
        assertEquals(2, stats.getInt("tracks")); assertEquals(2, stats.getInt("artists"))
        // Found by title because the track order is not asserted.
        val id = (0 until tracks.length()).map { tracks.getJSONObject(it) }.first { it.getString("title") == "First Song" }.getString("id")
        assertTrue(call("Statocyst.removeTrack {\"trackId\":\"$id\"}").getJSONObject("resolve").getBoolean("removed"))
        assertEquals(1, call("Statocyst.listTracks {}").getJSONObject("resolve").getJSONArray("tracks").length())
        // An unknown serverId removes nothing and still resolves.
        assertEquals(0, call("Statocyst.removeServerData {\"serverId\":\"other\"}").getJSONObject("resolve").getInt("removed"))
        // Some call in this test is expected to have emitted a cacheChanged event.
        assertTrue(synchronized(lines) { lines.any { it.optString("event") == "cacheChanged" } })
    }

    @Test
    fun aCopyThatAbsorbsAnotherIsNotItselfAbsorbed() {
        host.open()
        // One song on server s1 and twice on s2: s1's copy absorbs one of s2's, and the other s2 copy stays beside it.
        runBlocking {
            // Rows a, b1 and b2 share title, artist, album and duration and differ only in server.
            for ((id, server) in listOf("a" to "s1", "b1" to "s2", "b2" to "s2")) StatocystDatabase.get(RuntimeEnvironment.getApplication()).mediaItemDao().upsert(MediaItemEntity(
                id, id, "", "jf:$id", "$id.flac", "flac", 1L, 0L, "Song", "Ana", "One", null, null, null, null, null, 180_000L, null, null, null,
                null, null, null, null, "jellyfin", "Home", "", "", false, null, server, "music"))
        }
        // Three rows, one s2 copy absorbed into a, leaves 2 tracks. A count of 1 would mean a
        // itself had also been absorbed.
        assertEquals(2, call("Statocyst.libraryStats {}").getJSONObject("resolve").getInt("tracks"))
    }

    @Test
    fun importReportsProgressDuplicatesMissingAndRejectedPaths() {
        host.open()
        val song = audio("song.mp3", "Song", "Ana")
        // The first import stores the song, so the second import sees it as a duplicate.
        importPaths(song)
        val notes = File(File(song).parentFile, "notes.txt").apply { writeText("not audio") }
        // The second batch holds the stored song, a path never written and a text file, so each of
        // the three counters gets one.
        val result = importPaths(song, File(File(song).parentFile, "gone.mp3").path, notes.path)
        assertEquals(0, result.getInt("imported"))
        assertEquals(1, result.getInt("duplicates"))
        assertEquals(1, result.getInt("missing"))
        assertEquals("UNSUPPORTED_FORMAT", result.getJSONArray("rejected").getJSONObject(0).getString("code"))
        val progress = synchronized(lines) { lines.filter { it.optString("event") == "importProgress" } }
        // The first importProgress line comes from the first import, which processed a single
        // file.
        assertEquals(1, progress.first().getJSONObject("data").getInt("done"))
    }
}
