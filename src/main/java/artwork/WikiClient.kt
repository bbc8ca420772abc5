/*
 * Fetches JSON from configured endpoints and downloads images over HttpURLConnection, with every
 * request sent through openConnection. getJson first waits on the shared rate limiter, then builds
 * a URL on the musicBrainz endpoint. getWikidataJson checks the id first. Both hand off to
 * requestJson, which retries 503 responses. downloadImage follows redirects itself, checks every
 * hop against config.isAllowedImageUrl, and caps the body size in readImageBytes.
 */
package artwork

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

internal class WikiClient(private val userAgent: String) {

    companion object {
        /**
         * Used with matches(), so the whole string must fit: "Q42" passes, while "q42" and "Q42x"
         * do not.
         */
        val QID_PATTERN = Regex("Q[0-9]{1,12}")

        private const val MAX_REDIRECTS = 5
        private const val CONNECT_TIMEOUT_MS = 8000
        private const val READ_TIMEOUT_MS = 15000
        private const val BUFFER_SIZE = 16384
        /**
         * Equals 6 × 1,048,576 bytes, i.e. 6 MiB.
         */
        private const val MAX_IMAGE_BYTES = 6_291_456L
    }

    /**
     * A single shared instance, so the throttle in getJson applies across all WikiClient objects,
     * not per client.
     */
    private val rateLimiter = RateLimiter.INSTANCE
    private val config = Endpoints()

    fun sanitize(input: String): String {
        var value = input
        // Quotes and backslashes become spaces, and only the ends are trimmed: "\"Mona\" Lisa"
        // turns into "Mona  Lisa", with the inner double space kept.
        value = value.replace("\"", " ")
        value = value.replace("\\", " ")
        return value.trim()
    }

    fun urlEncode(value: String): String {
        // URLEncoder uses form encoding, which turns spaces into '+'. A literal '+' in the input
        // is already encoded as %2B, so only former spaces become %20.
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
    }

    fun getImageUrl(filename: String): String {
        val baseUrl = config.commons
        return "$baseUrl/wiki/Special:FilePath/" + urlEncode(filename.replace(' ', '_')) + "?width=300"
    }

    fun normalizeTitle(title: String): String {
        var value = title.lowercase()
        // Example: "The Starry Night (1889)" becomes "the starry night 1889".
        value = value.replace(Regex("[^a-z0-9]+"), " ")
        return value.trim()
    }

    fun titlesMatch(left: String, right: String): Boolean {
        val a = normalizeTitle(left)
        val b = normalizeTitle(right)
        if (a.isEmpty() || b.isEmpty()) return false
        // A prefix only counts at a word boundary: "starry night" matches "starry night over the
        // rhone", but "star" does not match "starry".
        return a == b || a.startsWith("$b ") || b.startsWith("$a ")
    }

    fun getJson(pathAndQuery: String): JSONObject? {
        // Keeps at least 1.1 s between consecutive requests.
        synchronized(rateLimiter) {
            val now = System.currentTimeMillis()
            // Example: if the last request was at 1000 and now is 1500, the wait is 600 ms.
            val wait = rateLimiter.lastRequestTime + 1100 - now
            if (wait > 0) {
                Thread.sleep(wait)
            }
            // The stamp is taken after sleeping and inside the lock, so the next caller measures
            // from this slot. The HTTP call itself runs outside the lock.
            rateLimiter.lastRequestTime = System.currentTimeMillis()
        }
        val url = config.musicBrainz + "/" + pathAndQuery
        return requestJson(url)
    }

    /** The Wikidata entity JSON of an item id such as "Q42", or null for an invalid id or no result. */
    fun getWikidataJson(qid: String): JSONObject? {
        if (!QID_PATTERN.matches(qid)) return null
        return requestJson(config.wikidata + "/wiki/Special:EntityData/" + qid + ".json")
    }

    private fun requestJson(url: String): JSONObject? {
        // Attempts 0 and 1 may retry on 503. A 503 on attempt 2 throws.
        repeat(3) { attempt ->
            var retry = false
            val connection = openConnection(url, "application/json")
            try {
                val code = connection.responseCode
                if (code == HttpURLConnection.HTTP_OK) {
                    val text = connection.inputStream.use { stream ->
                        String(stream.readBytes(), Charsets.UTF_8)
                    }
                    return try {
                        JSONObject(text)
                    } catch (error: JSONException) {
                        // Malformed JSON is reported as IOException, so callers handle one failure
                        // type.
                        throw IOException("bad JSON", error)
                    }
                }
                // These codes mean "no result" and return null instead of throwing.
                if (code == HttpURLConnection.HTTP_BAD_REQUEST || code == HttpURLConnection.HTTP_NOT_FOUND) {
                    return null
                }
                // 503 is retried, except on the last attempt.
                if (code == HttpURLConnection.HTTP_UNAVAILABLE && attempt < 2) {
                    retry = true
                } else {
                    throw IOException(describeError(connection, code, url))
                }
            } finally {
                // Runs before the retry sleep, so no connection is held open during the delay.
                connection.disconnect()
            }
            if (retry) {
                val delay = config.retryDelayMs
                if (delay > 0) {
                    Thread.sleep(delay)
                }
            }
        }
        return null
    }

    fun downloadImage(imageUrl: String): ByteArray? {
        var currentUrl = imageUrl
        repeat(MAX_REDIRECTS) {
            // Every URL is checked here, including each redirect target, so a redirect cannot
            // reach a URL the check rejects.
            if (!(config.isAllowedImageUrl.apply2(currentUrl) as Boolean)) {
                return null
            }
            val connection = openConnection(currentUrl, "image/*")
            // Redirects are handled manually so that each Location goes through the check above.
            connection.instanceFollowRedirects = false
            try {
                val code = connection.responseCode
                when (code) {
                    HttpURLConnection.HTTP_OK -> return readImageBytes(connection)
                    HttpURLConnection.HTTP_MOVED_PERM,
                    HttpURLConnection.HTTP_MOVED_TEMP,
                    HttpURLConnection.HTTP_SEE_OTHER,
                    307,
                    308,
                    -> {
                        val base = URL(currentUrl)
                        val location = connection.getHeaderField("Location") ?: return null
                        currentUrl = URL(base, location).toString()
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> return null
                    else -> throw IOException("HTTP $code for image")
                }
            } finally {
                connection.disconnect()
            }
        }
        // Reached after MAX_REDIRECTS hops without a 200 response.
        return null
    }

    private fun openConnection(url: String, accept: String): HttpURLConnection {
        val connection = URL(EndpointsCompanion.route(url)).openConnection() as HttpURLConnection
        connection.connectTimeout = CONNECT_TIMEOUT_MS
        connection.readTimeout = READ_TIMEOUT_MS
        connection.setRequestProperty("User-Agent", userAgent)
        connection.setRequestProperty("Accept", accept)
        return connection
    }

    private fun readImageBytes(connection: HttpURLConnection): ByteArray {
        val buffer = ByteArrayOutputStream()
        connection.inputStream.use { stream ->
            val chunk = ByteArray(BUFFER_SIZE)
            while (true) {
                val read = stream.read(chunk)
                if (read < 0) {
                    break
                }
                buffer.write(chunk, 0, read)
                // Checked after each chunk, so at most one chunk past the limit is buffered before
                // the throw.
                if (buffer.size() > MAX_IMAGE_BYTES) {
                    throw IOException("image too large")
                }
            }
        }
        return buffer.toByteArray()
    }

    private fun describeError(connection: HttpURLConnection, code: Int, url: String): String {
        // The error body is read on a best-effort basis. A missing or unreadable stream yields "",
        // and newlines are flattened to keep the message on one line.
        val body = runCatching {
            connection.errorStream?.use { stream ->
                String(stream.readBytes(), Charsets.UTF_8)
            }
        }.getOrNull().orEmpty().replace('\n', ' ')
        val host = URI(url).host
        // May be null, which then appears as "retry-after=null".
        val retryAfter = connection.getHeaderField("Retry-After")
        return "HTTP $code for $host retry-after=$retryAfter body=$body"
    }
}
