/*
 * Drives the plugin's cache calls through StartHost against the Jellyfin server that
 * JellyfinFixture builds over a temp folder of WAV files. The test signs in, syncs the catalog and
 * prefetches one track, then calls CacheManager.fetchTrack directly to check reuse, re-fetch after
 * truncation, least-recently-used eviction and removal. Events the host emits are collected in
 * events, which the removal check reads.
 */
package app.cache

import java.io.File
import java.nio.file.Files
import net.evvenia.statocyst.plugin.StatocystPlugin
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.JellyfinServer
import start.StartHost
import testing.JellyfinFixture
import testing.MediaFixture

/** The offline cache through the start path, against the Jellyfin stand-in. */
@RunWith(RobolectricTestRunner::class)
class CacheJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    /**
     * Only messages that carry an event name are kept; a copy-on-write list tolerates adds from
     * another thread while the test reads it.
     */
    private val host = StartHost { if (it.has("event")) events.add(it.getString("event")) }
    private lateinit var root: File
    private lateinit var server: JellyfinServer

    @Before
    fun start() {
        MediaFixture.reset()
        host.open()
        root = Files.createTempDirectory("cache").toFile()
        server = JellyfinFixture.server(root)
    }

    @After
    fun stop() {
        server.stop()
        host.close()
    }

    @Test
    fun tracksAreCachedOnceCheckedEvictedAndCleared() {
        // Three tracks of 8044, 8144 and 8244 bytes.
        val sources = (0..2).map { JellyfinFixture.wav(root, "Artist/Album/0$it Song.wav").apply { appendBytes(ByteArray(100 * it)) } }
        val session = JellyfinFixture.signIn(app, server)
        host.resolved("syncCatalog", JSONObject().put("url", server.baseUrl()).put("serverId", server.serverId)
            .put("userId", session.userId).put("token", session.token).put("serverName", "Home"))
        val tracks = host.resolved("listTracks").getJSONArray("tracks")
        // The sources differ in size by 100-byte steps, so sizeBytes picks out each source's id,
        // and a, b and c follow source order.
        val (a, b, c) = sources.map { source -> (0 until tracks.length()).map { tracks.getJSONObject(it) }.first { it.getLong("sizeBytes") == source.length() }.getString("id") }

        host.resolved("prefetchTracks", JSONObject().put("trackIds", JSONArray().put(a)))
        val deadline = System.currentTimeMillis() + 20000
        // The prefetch answers before the copy lands, so the stats are polled every 50 ms for up
        // to 20 s.
        while (host.resolved("cacheStats").getInt("entries") < 1 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val cached = File(app.filesDir, "cache/$a.wav")
        assertTrue(cached.readBytes().contentEquals(sources[0].readBytes()))
        assertEquals(8044L, host.resolved("cacheStats").getLong("bytes"))

        val cache = (host.bridge.getPlugin("Statocyst").instance as StatocystPlugin).cache
        // The file is back-dated by a minute; the check that follows shows a cache hit returns the
        // file without touching that time.
        val modified = cached.lastModified().also { cached.setLastModified(it - 60_000) }
        // 1 shl 20 is a budget of 1 MiB, far more than one track needs.
        assertEquals(cached, CacheManager.fetchTrack(cache, a, 1L shl 20))
        assertEquals(modified - 60_000, cached.lastModified())
        // A file cut short is dropped and fetched again.
        cached.writeBytes(sources[0].readBytes().copyOf(100))
        // The length back at 8044 bytes shows the 100-byte copy was replaced by a full fetch.
        assertEquals(8044L, CacheManager.fetchTrack(cache, a, 1L shl 20)!!.length())

        // Least recently used first: b is older than a's last use, so fetching c within a budget for two evicts b.
        CacheManager.fetchTrack(cache, b, 1L shl 20)
        // The short sleeps keep the uses of b and then a apart in time.
        Thread.sleep(5)
        CacheManager.fetchTrack(cache, a, 1L shl 20)
        Thread.sleep(5)
        // A budget of 8044 + 8244 = 16288 bytes fits a and c but not all three tracks (24432
        // bytes), so one file must go.
        assertTrue(CacheManager.fetchTrack(cache, c, 8044L + 8244L)!!.isFile)
        assertFalse(File(app.filesDir, "cache/$b.wav").exists())
        assertEquals(listOf(2L, 8044L + 8244L), host.resolved("cacheStats").let { listOf(it.getLong("entries"), it.getLong("bytes")) })

        // Removing a track drops its cached copy and tells the library views.
        host.resolved("removeTrack", JSONObject().put("trackId", c))
        assertNull(cache.findCachedFile(c))
        assertTrue(events.contains("cacheChanged"))
        // After c is removed only a remains, so clearing reports one removal and leaves the folder
        // empty.
        assertEquals(1, host.resolved("cacheClear").getInt("removed"))
        assertEquals(0, host.resolved("cacheStats").getInt("entries"))
        assertEquals(0, File(app.filesDir, "cache").list()!!.size)
    }
}
