package testing

import android.content.Context
import app.imagecache.ImageCache
import app.imagecache.JellyfinSession
import app.imagecache.JellyfinSessions
import artwork.EndpointsCompanion
import artwork.ExternalArtHelper
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import net.evvenia.statocyst.media.LocalMediaServer
import standin.ExternalArtServer

/** What the media tests share: a keystore, a signed-in server with one cached cover, the external art stand-in. */
object MediaFixture {
    /** Writes [bytes] of silent mono PCM as a WAV file, which ExoPlayer plays without a decoder. */
    fun wav(file: File, bytes: Int, sampleRate: Int = 16000, bits: Int = 16): File {
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + bytes).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(sampleRate).putInt(sampleRate * bits / 8)
            .putShort((bits / 8).toShort()).putShort(bits.toShort()).put("data".toByteArray()).putInt(bytes)
        file.parentFile!!.mkdirs()
        file.writeBytes(header.array() + ByteArray(bytes) { (if (bits == 8) 0x80 else 0).toByte() })
        return file
    }

    val PNG = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 1, 2, 3)
    val JPEG = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 4, 5, 6, 7)
    val GIF = "GIF89a-artist".toByteArray()

    /**
     * A fresh app state: the keystore, and the process-wide caches of the previous test's app dropped (the server
     * socket, the opened session store, the external art cache all point into that app's folders).
     */
    fun reset() {
        FakeAndroidKeyStore.install()
        LocalMediaServer::class.java.getDeclaredField("serverSocket").apply { isAccessible = true }.let {
            (it.get(null) as ServerSocket?)?.close()
            it.set(null, null)
        }
        JellyfinSessions.encryptedPrefs = null
        ExternalArtHelper.cache = null
        System.clearProperty(EndpointsCompanion.BASE_URL_PROPERTY)
    }

    /** Signs in to one server and puts a PNG cover for item "item1" tag "t1" in the image cache. */
    fun cachedCover(context: Context): File {
        val session = JellyfinSession("srv1", "http://127.0.0.1:9/jf", "user1", "token1")
        JellyfinSessions.openEncryptedPrefs(context)!!.edit()
            .putString("jellyfin_sessions", JellyfinSessions.serializeSessions(listOf(session))).commit()
        val file = File(File(context.cacheDir, "jf-art"), ImageCache.buildCacheKey(session.url, "item1", 300, "t1"))
        file.parentFile!!.mkdirs()
        file.writeBytes(PNG)
        return file
    }

    /** Turns external art on and starts the stand-in with a cover of "Artist"/"Album" and an image of "Artist". */
    fun externalArt(context: Context, root: File): ExternalArtServer {
        context.getSharedPreferences("statocyst", 0).edit().putBoolean("external_art_enabled", true).commit()
        File(root, "covers/Artist").mkdirs()
        File(root, "covers/Artist/Album.jpg").writeBytes(JPEG)
        File(root, "artists").mkdirs()
        File(root, "artists/Artist.gif").writeBytes(GIF)
        val server = ExternalArtServer(root)
        System.setProperty(EndpointsCompanion.BASE_URL_PROPERTY, server.start())
        return server
    }

    class Response(val code: Int, val headers: Map<String, String>, val body: ByteArray)

    fun fetch(url: String, method: String = "GET", range: String? = null): Response {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        range?.let { connection.setRequestProperty("Range", it) }
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        val body = stream?.use { it.readBytes() } ?: ByteArray(0)
        val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.first() }
        connection.disconnect()
        return Response(code, headers, body)
    }
}
