/*
 * Tests the resumable downloader against a loopback HttpServer whose scripted answers play the
 * server's side of each attempt. serve() records the Range and Authorization headers of every
 * request, and body() builds each canned reply. Events records progress and retry reports, and it
 * can report cancellation after a set number of checks. Each test then checks the bytes on disk,
 * the Range headers sent, the retries reported and whether the partial file remains.
 */
package app.download

import app.cache.StreamConnectionFunction
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Resumable transfers against a loopback server, through the cache's Jellyfin connection. */
class ResumableDownloaderTest {
    /**
     * Each test gets a fresh directory for its partial files.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * The values 0..250 repeat through the 1000 bytes, so any shifted or misplaced range makes
     * assertArrayEquals fail.
     */
    private val track = ByteArray(1000) { (it % 251).toByte() }
    /**
     * Handler threads write to these lists while the test thread reads them, hence the
     * copy-on-write lists; a null entry means the request had no such header.
     */
    private val ranges = CopyOnWriteArrayList<String?>()
    private val auths = CopyOnWriteArrayList<String?>()
    private var server: HttpServer? = null

    @After fun tearDown() {
        server?.stop(0)
    }

    /** Serves the answers in turn, the last one again for every further request. */
    private fun serve(vararg answers: (HttpExchange) -> Unit): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { exchange ->
            ranges.add(exchange.requestHeaders.getFirst("Range"))
            auths.add(exchange.requestHeaders.getFirst("Authorization"))
            // The header was already added, so the size is at least 1; with two answers, requests
            // 1, 2 and 3 use indexes 0, 1 and 1.
            answers[minOf(ranges.size, answers.size) - 1](exchange)
            exchange.close()
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/Audio/a1/stream?static=true"
    }

    /**
     * The JDK server takes -1 as "no body" and 0 as "chunked", so an empty reply must pass -1.
     */
    private fun body(code: Int, bytes: ByteArray, contentRange: String? = null): (HttpExchange) -> Unit = { exchange ->
        contentRange?.let { exchange.responseHeaders.add("Content-Range", it) }
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private class Events(val cancelAfterChecks: Int = Int.MAX_VALUE) : DownloadEvents {
        val progress = CopyOnWriteArrayList<Pair<Long, Long?>>()
        val retries = CopyOnWriteArrayList<String>()
        var checks = 0
        override fun onPercent(percent: Int) {}
        override fun onWaiting() {}
        override fun onProgress(downloaded: Long, total: Long?) { progress.add(downloaded to total) }
        override fun isNetworkAvailable() = true
        /**
         * Counts every poll; with cancelAfterChecks = 3 the first three return false and the
         * fourth returns true.
         */
        override fun isCancelled() = ++checks > cancelAfterChecks
        override fun onRetry(reason: String, attempt: Int) { retries.add("$attempt $reason") }
    }

    private fun download(url: String, target: File, events: Events) =
        ResumableDownloader.downloadWithRetries(StreamConnectionFunction(0, url, "tok"), target, events, 0)

    @Test
    fun partialFileResumesFromItsLengthOn206() {
        // The 400-byte file must produce a request from offset 400, answered with exactly the
        // missing 600 bytes.
        val url = serve(body(206, track.copyOfRange(400, 1000), "bytes 400-999/1000"))
        val target = folder.newFile("a1.part").apply { writeBytes(track.copyOfRange(0, 400)) }
        val events = Events()

        download(url, target, events)

        assertArrayEquals(track, target.readBytes())
        assertEquals(listOf("bytes=400-"), ranges)
        assertTrue(auths[0]!!.startsWith("MediaBrowser Client=\"Statocyst\""))
        assertTrue(auths[0]!!.endsWith("Token=\"tok\""))
        // Progress ends at the full length with the total known, as the Content-Range "/1000"
        // implies.
        assertEquals(1000L to 1000L, events.progress.last())
    }

    @Test
    fun answer416CompletesOnlyWhenTheTotalIsTheFileLength() {
        val whole = folder.newFile("whole.part").apply { writeBytes(track) }
        // 416 with total 1000 and a 1000-byte file means nothing is left to fetch, so the file
        // stays as it is.
        download(serve(body(416, ByteArray(0), "bytes */1000")), whole, Events())
        assertArrayEquals(track, whole.readBytes())
        assertEquals(listOf("bytes=1000-"), ranges)

        // A stale partial file (the server's copy changed) is dropped and fetched whole.
        server!!.stop(0)
        ranges.clear()
        val stale = folder.newFile("stale.part").apply { writeBytes(ByteArray(300)) }
        val events = Events()
        // The 300-byte file does not match the total of 1000, so the second attempt goes without
        // Range (null) and gets a plain 200.
        download(serve(body(416, ByteArray(0), "bytes */1000"), body(200, track)), stale, events)
        assertArrayEquals(track, stale.readBytes())
        assertEquals(listOf("bytes=300-", null), ranges)
        assertEquals(listOf("1 Restarting a stale partial download"), events.retries)
    }

    @Test
    fun serverErrorIsRetriedThenSucceeds() {
        val url = serve(body(503, ByteArray(0)), body(200, track))
        val target = File(folder.root, "a1.part")
        val events = Events()

        download(url, target, events)

        assertArrayEquals(track, target.readBytes())
        // The retry report is numbered from 1 and uses the same text the final IOException
        // carries.
        assertEquals(listOf("1 The server returned HTTP 503"), events.retries)
        assertEquals(2, ranges.size)
    }

    @Test
    fun rejectedSessionIsNotRetried() {
        val url = serve(body(401, ByteArray(0)))
        val target = File(folder.root, "a1.part")
        val events = Events()

        // A 401 ends after one request with SecurityException, and no file is created.
        assertThrows(SecurityException::class.java) { download(url, target, events) }
        assertEquals(1, ranges.size)
        assertTrue(events.retries.isEmpty())
        assertFalse(target.exists())
    }

    @Test
    fun cancelStopsMidTransferAndKeepsThePartialFile() {
        // 4 shl 20 is 4 MiB, large enough that the fourth cancel check comes before the transfer
        // ends.
        val big = ByteArray(4 shl 20) { it.toByte() }
        val url = serve(body(200, big))
        val target = File(folder.root, "a1.part")

        assertThrows(DownloadCancelledException::class.java) { download(url, target, Events(cancelAfterChecks = 3)) }
        // Only some bytes arrived, yet the file stays for a later resume.
        assertTrue(target.length() in 1 until big.size.toLong())
        assertEquals(listOf<String?>(null), ranges)
    }

    @Test
    fun giveUpAfterThreeFailures() {
        val url = serve(body(500, ByteArray(0)))
        val events = Events()
        val error = assertThrows(IOException::class.java) { download(url, File(folder.root, "a1.part"), events) }
        assertEquals("The server returned HTTP 500", error.message)
        // Two retries mean three attempts before the last error is thrown; no progress is reported
        // because no body arrived.
        assertEquals(2, events.retries.size)
        assertNull(events.progress.lastOrNull())
    }
}
