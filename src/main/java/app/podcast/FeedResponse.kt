package app.podcast

/** One fetched feed: the status (2xx or 304), the URL after redirects, the body (null on 304) and its validators. */
data class FeedResponse(
    val status: Int,
    val finalUrl: String,
    val body: String?,
    val contentType: String?,
    val etag: String?,
    val lastModified: String?,
)
