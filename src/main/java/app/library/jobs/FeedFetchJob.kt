/*
 * Performs a conditional GET of a feed URL for a plugin call, looping over redirect responses
 * until a final response arrives or the hop limit runs out. Each pass either moves url on to the
 * next target or builds a FeedResponse, which is copied field by field into a JSObject that
 * resolves the call. Any thrown exception propagates out of apply.
 */
package app.library.jobs

import app.media2.openValidated
import app.media2.validateUrl
import app.podcast.FeedResponse
import app.podcast.PodcastTransport
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.net.URL
import java.util.Locale
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Fetches a podcast feed with conditional request headers. Redirects are followed by hand (at most
 * six hops), each target being validated again. A 304 resolves with status 304, no body and the
 * validators that were sent; other non-2xx statuses and unsupported content types are errors.
 */
class FeedFetchJob(
    private val plugin: StatocystPlugin,
    private val rawUrl: String,
    private val allowCleartext: Boolean,
    private val etag: String?,
    private val lastModified: String?,
    private val allowHtml: Boolean,
    private val call: PluginCall,
) {
    suspend fun apply() {
        plugin.podcastTransport
        var url = validateUrl(rawUrl, allowCleartext)
        var hop = 0
        // hop counts redirects taken. After a sixth redirect, hop is 6 and the loop exits without
        // requesting that target, so the error below is thrown.
        while (hop < 6) {
            val connection = openValidated(url, allowCleartext)
            // Automatic redirects stay off so that every Location goes through validateUrl before
            // it is opened.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.requestMethod = "GET"
            connection.setRequestProperty("User-Agent", "Statocyst")
            connection.setRequestProperty(
                "Accept",
                "application/rss+xml, application/atom+xml, application/xml, text/xml, text/html;q=0.8, application/octet-stream;q=0.1",
            )
            // The body is decoded straight from the raw bytes with no decompression step, so an
            // uncompressed response is requested.
            connection.setRequestProperty("Accept-Encoding", "identity")
            if (!etag.isNullOrEmpty()) {
                connection.setRequestProperty("If-None-Match", etag)
            }
            if (!lastModified.isNullOrEmpty()) {
                connection.setRequestProperty("If-Modified-Since", lastModified)
            }
            val response = try {
                val responseCode = connection.responseCode
                if (responseCode == 301 || responseCode == 302 || responseCode == 303 ||
                    responseCode == 307 || responseCode == 308
                ) {
                    val location = connection.getHeaderField("Location")
                        ?: throw IllegalStateException("The feed redirected without a location")
                    // A relative Location is resolved against the current URL, so Location /rss
                    // from a request to /feed targets /rss on the same host.
                    url = validateUrl(URL(url, location).toString(), allowCleartext)
                    hop++
                    continue
                }
                if (responseCode == 304) {
                    // The validators that were sent are echoed back unchanged, since a 304
                    // supplies no body.
                    FeedResponse(304, url.toString(), null, connection.contentType, etag, lastModified)
                } else {
                    if (responseCode !in 200..299) {
                        throw IllegalStateException("The feed returned HTTP $responseCode")
                    }
                    // Media type only, without parameters such as charset.
                    val contentType = connection.contentType?.let { it.substringBefore(';').trim().lowercase(Locale.ROOT) }
                    // A missing or empty type passes, as does any type containing xml. For
                    // example, application/rss+xml; charset=utf-8 reduces to application/rss+xml
                    // and passes, while image/png is rejected.
                    if (contentType != null && contentType != "text/html" && !contentType.contains("xml") &&
                        contentType != "application/json" && contentType != "application/octet-stream" &&
                        contentType != "text/javascript" && contentType != "application/javascript" &&
                        contentType != "text/plain" && contentType.isNotEmpty()
                    ) {
                        throw IllegalStateException("Unsupported feed content type: $contentType")
                    }
                    // text/html passes the list above and is refused here only when allowHtml is
                    // false.
                    if (!allowHtml && contentType == "text/html") {
                        throw IllegalStateException("The feed URL returned HTML")
                    }
                    val bytes = PodcastTransport.readBounded(connection.inputStream, 15728640)
                    // The body is decoded as UTF-8 whatever charset the server declared.
                    FeedResponse(
                        responseCode,
                        url.toString(),
                        String(bytes, Charsets.UTF_8),
                        contentType,
                        connection.getHeaderField("ETag"),
                        connection.getHeaderField("Last-Modified"),
                    )
                }
            } finally {
                // Also runs when the try block continues to the next hop or throws, so each hop's
                // connection is released.
                connection.disconnect()
            }
            val result = JSObject()
            result.put("status", response.status)
            result.put("finalUrl", response.finalUrl)
            result.put("body", response.body)
            result.put("contentType", response.contentType)
            result.put("etag", response.etag)
            result.put("lastModified", response.lastModified)
            call.resolve(result)
            return
        }
        throw IllegalStateException("The feed redirected too many times")
    }
}
