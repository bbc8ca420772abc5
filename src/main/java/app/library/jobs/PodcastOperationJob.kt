/*
 * Runs network and import operations and reports each result to the stored plugin call. runAuth
 * trades a Quick Connect secret for a Jellyfin session. runSearch queries Podcast Index and
 * reshapes its feeds into result objects. runImport drives a caller-supplied import source and
 * forwards its progress events. runAuth and runSearch let failures escape as exceptions, while
 * runImport catches them and rejects the call.
 */
package app.library.jobs

import app.imagecache.JellyfinApi
import app.imagecache.JellyfinAuthResult
import app.media.importer.ImportSummary
import app.playback.PlaybackUtils
import app.podcast.PodcastTransport
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.plugin.StatocystPlugin
import org.json.JSONArray
import org.json.JSONObject

/**
 * One-shot network and import operations that report their result to a plugin call.
 */
class PodcastOperationJob(
    private val plugin: StatocystPlugin,
    private val call: PluginCall,
) {
    suspend fun runAuth(serverUrl: String, secret: String) {
        val response = JellyfinApi.sendRequest(
            "POST",
            "${serverUrl.trimEnd('/')}/Users/AuthenticateWithQuickConnect",
            null,
            JSONObject().put("Secret", secret).toString(),
        )
        val (status, body) = response
        // Any status other than 200 counts as failure, including other 2xx codes.
        if (status != 200) throw Exception("Quick Connect authentication failed (HTTP $status)")
        val json = JSONObject(body)
        // getJSONObject and getString throw when a field is absent, so an incomplete response ends
        // in an exception rather than a partial result.
        val user = json.getJSONObject("User")
        call.resolve(
            plugin.authJson(
                JellyfinAuthResult(
                    json.getString("ServerId"),
                    json.getString("AccessToken"),
                    user.getString("Id"),
                    user.getString("Name"),
                ),
            ),
        )
    }

    suspend fun runSearch(
        apiKey: String,
        secret: String,
        query: String,
    ) {
        val transport = plugin.podcastTransport
        // The timestamp is in seconds. The same reading feeds both the hash and the X-Auth-Date
        // header, so the two always agree.
        val epoch = System.currentTimeMillis() / 1000
        // Podcast Index expects the hex SHA-1 of key + secret + timestamp.
        val authorization = MessageDigest.getInstance("SHA-1")
            .digest("$apiKey$secret$epoch".toByteArray())
            .joinToString("") { "%02x".format(it) }
        // A system property can override the base URL. The query is form-encoded, so "deep sea"
        // becomes deep+sea.
        val connection = URL(
            "${System.getProperty("statocyst.podcast_index_url", "https://api.podcastindex.org")}/api/1.0/search/byterm?q=${URLEncoder.encode(query, "UTF-8")}",
        ).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        with(connection) {
            setRequestProperty("User-Agent", "Statocyst")
            setRequestProperty("X-Auth-Key", apiKey)
            setRequestProperty("X-Auth-Date", epoch.toString())
            setRequestProperty("Authorization", authorization)
            setRequestProperty("Accept", "application/json")
        }
        // The finally block disconnects whether the body parses or an error is raised.
        val feeds = try {
            val code = connection.responseCode
            if (code == 401 || code == 403) error("Podcast Index rejected the credentials")
            if (code !in 200..299) error("Podcast Index returned HTTP $code")
            // The body is read with a limit of 2_097_152 bytes, which is 2 × 1024 × 1024.
            val root = JSONObject(String(PodcastTransport.readBounded(connection.inputStream, 2_097_152)))
            // A status of boolean true or the string "true" passes. A missing or other status
            // raises an error carrying the response's description.
            if (!root.optBoolean("status") && root.optString("status") != "true") {
                error(root.optString("description", "Podcast Index returned an error"))
            }
            root.optJSONArray("feeds") ?: JSONArray()
        } finally {
            connection.disconnect()
        }
        val results = JSArray()
        for (i in 0 until feeds.length()) {
            // Entries that are not objects are skipped.
            val feed = feeds.optJSONObject(i) ?: continue
            val categories = JSArray()
            // Categories arrive as an object; only its values are kept, in the object's key
            // iteration order.
            feed.optJSONObject("categories")?.let { mapping ->
                val keys = mapping.keys()
                while (keys.hasNext()) categories.put(mapping.optString(keys.next()))
            }
            results.put(
                JSObject().apply {
                    put("feedUrl", feed.optString("url"))
                    put("title", feed.optString("title"))
                    // Empty strings become null, so absent text fields read as missing.
                    put("author", feed.optString("author").ifEmpty { null })
                    put("descriptionText", feed.optString("description").ifEmpty { null })
                    put("artworkUrl", feed.optString("artwork").ifEmpty { null })
                    // has() separates an absent count from zero: an absent count yields null, not
                    // 0.
                    put("episodeCount", if (feed.has("episodeCount")) feed.optInt("episodeCount") else null)
                    put("explicit", feed.optBoolean("explicit"))
                    put("podcastIndexId", if (feed.has("id")) feed.optLong("id") else null)
                    put("categories", categories)
                },
            )
        }
        call.resolve(JSObject().apply { put("results", results) })
    }

    suspend fun runImport(sourceLabel: String?, source: ((JSObject) -> Unit) -> ImportSummary) {
        try {
            // The source receives a callback that passes each progress object to
            // notifyImportProgress while the import runs.
            val summary = source { progress -> plugin.notifyImportProgress(progress) }
            val tracks = JSArray(summary.imported.map { plugin.trackJson(it as MediaItemEntity) })
            // The playback service task is started only when at least one track was imported.
            if (summary.imported.isNotEmpty()) PlaybackUtils.launchServiceTask()
            call.resolve(
                JSObject().apply {
                    // sourceId is fixed to local whatever sourceLabel holds.
                    put("sourceId", "local")
                    put("sourceLabel", sourceLabel)
                    put("imported", summary.imported.size)
                    put("duplicates", summary.duplicates)
                    put("missing", summary.missing)
                    put(
                        "rejected",
                        JSArray((summary.rejected as List<Pair<*, *>>).map { (path, code) -> JSObject().apply {
                            put("path", path)
                            put("code", code)
                            put("message", code)
                        } }),
                    )
                    put("tracks", tracks)
                    put("cancelled", false)
                },
            )
        } catch (error: Exception) {
            // Any exception from the source or from building the result rejects the call. An
            // exception with no message gets a generic text.
            call.reject(error.message ?: "Import failed", null, error)
        }
    }
}
