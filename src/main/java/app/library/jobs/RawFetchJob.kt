package app.library.jobs

import app.media2.openConnection
import app.podcast.EpisodeDetails
import app.podcast.PodcastTransport
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.util.Locale
import kotlinx.coroutines.withContext
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Two plugin calls sharing one class, selected by [mode]:
 *
 *  - 0: fetches the URL in [key] (cleartext allowed when [flag] is set), reading at most [maxBytes],
 *    and resolves its final URL, body and content type.
 *  - 1: sets the played state of the episode [key] to [flag] on the repository's executor and
 *    resolves the refreshed episode.
 */
class RawFetchJob private constructor(
    private val mode: Int,
    private val plugin: StatocystPlugin,
    private val key: String,
    private val flag: Boolean,
    private val maxBytes: Int,
    private val call: PluginCall,
) {
    /**
     * Mode 0 carries the URL in key and the cleartext allowance in flag.
     */
    constructor(plugin: StatocystPlugin, rawUrl: String, allowCleartext: Boolean, maxBytes: Int, call: PluginCall) :
        this(0, plugin, rawUrl, allowCleartext, maxBytes, call)

    /**
     * Mode 1 passes 0 for maxBytes, which only mode 0 reads.
     */
    constructor(plugin: StatocystPlugin, trackId: String, played: Boolean, call: PluginCall) :
        this(1, plugin, trackId, played, 0, call)

    suspend fun apply() {
        when (mode) {
            0 -> {
                plugin.podcastTransport
                val connection = openConnection(key, flag, 0L, 15000)
                connection.connectTimeout = 15000
                val result = try {
                    val responseCode = connection.responseCode
                    if (responseCode !in 200..299) {
                        throw IllegalStateException("The source returned HTTP $responseCode")
                    }
                    // contentLengthLong is -1 when no length is declared, so this only rejects
                    // declared sizes above the limit. The read below is still capped at maxBytes.
                    if (connection.contentLengthLong > maxBytes) {
                        throw IllegalStateException("The response is larger than $maxBytes bytes")
                    }
                    val bytes = PodcastTransport.readBounded(connection.inputStream, maxBytes)
                    val finalUrl = connection.url.toString()
                    // The body is always decoded as UTF-8, whatever charset the response declares.
                    // Malformed bytes become replacement characters.
                    val body = String(bytes, Charsets.UTF_8)
                    // Media type only, without parameters such as charset.
                    val contentType = connection.contentType?.let { it.substringBefore(';').trim().lowercase(Locale.ROOT) }
                    val json = JSObject()
                    json.put("finalUrl", finalUrl)
                    json.put("body", body)
                    json.put("contentType", contentType)
                    json
                } finally {
                    // The connection is released on success and on failure. An exception
                    // propagates without resolving the call here.
                    connection.disconnect()
                }
                call.resolve(result)
            }
            else -> {
                val repo = plugin.podcastRepo
                // The update and the re-read both run on the repository's executor. The cast is
                // needed because UserStateJob.apply returns Any?.
                val episode = withContext(repo.dbExecutor) {
                    UserStateJob(repo, key, flag).apply()
                } as EpisodeDetails?
                val result = JSObject()
                // A missing episode resolves with a null episode, not a rejection.
                result.put("episode", episode?.let { plugin.episodeJson(it) })
                call.resolve(result)
            }
        }
    }
}
