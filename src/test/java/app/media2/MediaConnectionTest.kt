/*
 * Tests openConnection against a local feed server that serves one 4096-byte file. The second
 * argument allows private or loopback hosts, and the third is the byte offset where the transfer
 * starts.
 */
package app.media2

import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import standin.FeedServer

/** Media connections to a feed host: the address check and a start at an offset. */
class MediaConnectionTest {
    private lateinit var server: FeedServer
    private lateinit var base: String
    private val audio = ByteArray(4096) { it.toByte() }

    @Before
    fun start() {
        val root = Files.createTempDirectory("feeds").toFile()
        File(root, "ep.mp3").writeBytes(audio)
        server = FeedServer(root)
        base = server.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun loopbackIsRefusedUnlessTheLocalNetworkIsAllowed() {
        // With local addresses not allowed, the loopback host is refused before any request, with
        // this message.
        val refused = assertThrows(IllegalStateException::class.java) { openConnection("$base/ep.mp3", false, 0L, 5000) }
        assertEquals("Private or loopback addresses are not allowed", refused.message)
        // A file: URL is rejected even when local addresses are allowed.
        assertThrows(IllegalArgumentException::class.java) { openConnection("file:///etc/hosts", true, 0L, 5000) }
    }

    @Test
    fun startsAtTheGivenOffset() {
        // Starting at offset 1000 gives a 206 and exactly bytes 1000..4095.
        val connection = openConnection("$base/ep.mp3", true, 1000L, 5000)
        try {
            assertEquals(206, connection.responseCode)
            assertEquals("audio/mpeg", connection.contentType)
            assertArrayEquals(audio.copyOfRange(1000, audio.size), connection.inputStream.readBytes())
        } finally {
            connection.disconnect()
        }
    }
}
