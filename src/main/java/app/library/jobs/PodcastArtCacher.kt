/*
 * Fetches one podcast artwork image and stores it under filesDir/podcast-art. Only a 2xx answer
 * with an image content type is read, bounded to 8 MiB. The connection is closed whether or not
 * reading succeeds. Any other answer resolves the call with a null path instead of rejecting it;
 * success resolves with the file path and its LocalMediaServer URL.
 */
package app.library.jobs

import app.media2.validateUrl
import app.podcast.PodcastTransport
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.media.LocalMediaServer
import net.evvenia.statocyst.plugin.StatocystPlugin
import java.net.HttpURLConnection
import java.security.MessageDigest

class PodcastArtCacher(
    private val plugin: StatocystPlugin,
    private val url: String,
    private val trustAllCerts: Boolean,
    private val call: PluginCall
) {

    suspend fun cache() {
        val connection = validateUrl(url, trustAllCerts).openConnection() as HttpURLConnection

        val responseBytes = try {
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.setRequestProperty("User-Agent", "Statocyst")
            connection.setRequestProperty("Accept", "image/*")

            val responseCode = connection.responseCode
            // Parameters and case are dropped, so "Image/PNG; charset=x" becomes "image/png".
            val contentType = connection.contentType?.substringBefore(';')?.trim()?.lowercase()
            val isImage = responseCode in 200..299 &&
                contentType != null &&
                contentType.startsWith("image/")

            if (isImage) {
                PodcastTransport.readBounded(connection.inputStream, 8 * 1024 * 1024)
            } else {
                null
            }
        } finally {
            connection.disconnect()
        }

        if (responseBytes == null) {
            call.resolve(JSObject().apply { put("path", null as String?) })
            return
        }

        val dir = java.io.File(plugin.context.filesDir, "podcast-art").apply { mkdirs() }
        // The same URL always gives the same 64-character hex name, so fetching it again
        // overwrites the earlier file.
        val stableKey =
            MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
                .joinToString("") { "%02x".format(it) }
        // The query is cut off first, so "cover.PNG?s=1" gives png. A URL path with no dot, such
        // as "host.com/art", yields "com/art", which is not in the set and falls back to jpg.
        val ext = url.substringBefore('?').substringAfterLast('.', "jpg")
            .lowercase()
            .let { if (it in setOf("jpg", "jpeg", "png", "webp", "gif")) it else "jpg" }
        val outFile = java.io.File(dir, "podcast-$stableKey.$ext")
        outFile.writeBytes(responseBytes)

        call.resolve(
            JSObject().apply {
                put("path", outFile.absolutePath)
                put("url", LocalMediaServer.localUri(plugin.context, outFile))
            }
        )
    }
}
