/*
 * Holds one podcast feed's record: where it is fetched from, its displayed metadata, the etag and
 * last-modified values from its last fetch, its fetch schedule and failure count, and its per-feed
 * playback preferences.
 */
package net.evvenia.statocyst.db

/**
 * Only the flags, counters and preferences have defaults, for example a 60-minute refresh interval
 * and a speed of 1.0, so callers must still pass every nullable field, even as null; all
 * timestamps are plain strings.
 */
data class PodcastFeedEntity(
    val id: String,
    val feedUrl: String,
    val resolvedUrl: String?,
    val siteUrl: String?,
    val title: String,
    val author: String?,
    val descriptionText: String?,
    val imageUrl: String?,
    val artworkPath: String?,
    val language: String?,
    val explicit: Boolean = false,
    val categoriesJson: String?,
    val feedType: String,
    val podcastIndexId: Long?,
    val etag: String?,
    val lastModified: String?,
    val lastFetchedAt: String?,
    val lastSuccessAt: String?,
    val nextFetchAt: String?,
    val fetchError: String?,
    val failureCount: Int = 0,
    val refreshIntervalMinutes: Int = 60,
    val defaultSpeed: Double = 1.0,
    val skipIntroSeconds: Int = 0,
    val skipOutroSeconds: Int = 0,
    val autoQueue: Boolean = true,
    val episodeSort: String = "newest",
    val subscribed: Boolean = true,
    val lastViewedAt: String?,
    val createdAt: String,
    val updatedAt: String,
    // Preferred media form for the feed's episodes.
    val defaultMediaForm: String = "audio",
)
