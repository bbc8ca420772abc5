/*
 * Stores podcast episodes given as JSON objects in the database and reads feed and episode data
 * back for display. saveEpisode writes two linked rows per episode: first a media item found by
 * its path key, then a podcast episode that points at it through the media id. An episode row is
 * matched by feed id and guid, and its playback state is carried over from any row already stored.
 * The read methods join episodes to their media items and fall back to the title "Podcasts" when
 * the feed row is missing.
 */
package app.podcast

import app.util.int
import app.util.long
import app.util.parseMediaForm
import app.util.string
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.PodcastEpisodeEntity
import net.evvenia.statocyst.db.PodcastFeedEntity
import net.evvenia.statocyst.db.StatocystDatabase
import org.json.JSONArray
import org.json.JSONObject

class PodcastRepository(val database: StatocystDatabase) {
    /** The context the database's own queries run on (its query executor). */
    val dbExecutor: CoroutineContext get() = database.queryExecutor.asCoroutineDispatcher()

    /**
     * Nothing is written when enclosureUrl is empty; guid falls back to that URL, so an item with
     * neither a guid nor an enclosure URL already stops at the first check.
     */
    suspend fun saveEpisode(feed: PodcastFeedEntity, item: JSONObject, now: String) {
        val guid = item.optString("guid").ifEmpty { item.optString("enclosureUrl") }
        if (guid.isEmpty()) return
        // With feed id "f1" and guid "g7" and no pathKey in the item, the key becomes
        // "podcast:f1:g7", so the same item saved again resolves to the same media row.
        val pathKey = item.optString("pathKey").ifEmpty { "podcast:${feed.id}:$guid" }
        val enclosureUrl = item.optString("enclosureUrl")
        if (enclosureUrl.isEmpty()) return
        // Reusing the stored media id keeps the upsert an update and keeps the episode's
        // mediaItemId pointing at the same row on every save.
        val media = database.mediaItemDao().getByPathKey(pathKey)
        val mediaId = media?.id ?: UUID.randomUUID().toString()
        val title = item.optString("title", "Untitled episode")
        val enclosureType = item.string("enclosureType")
        // Keys are MIME types without parameters; the values also act as the list of accepted URL
        // extensions. For example, type "audio/mpeg; charset=x" gives mp3, no type with URL
        // "a/ep.M4A?x=1" gives m4a, and anything unknown gives "bin".
        val extensions = mapOf(
            "audio/mpeg" to "mp3",
            "audio/mp3" to "mp3",
            "audio/mp4" to "m4a",
            "audio/x-m4a" to "m4a",
            "audio/aac" to "aac",
            "audio/ogg" to "ogg",
            "audio/opus" to "opus",
            "audio/wav" to "wav",
            "audio/x-wav" to "wav",
            "audio/flac" to "flac",
            "audio/webm" to "webm",
            "video/mp4" to "mp4",
            "video/quicktime" to "mov",
            "video/webm" to "webm",
            "video/x-matroska" to "mkv",
            "video/mpeg" to "mpeg",
        )
        // Prefer the MIME type; otherwise use the URL's file extension if it is a known one.
        val extension = enclosureType?.substringBefore(';')?.trim()?.lowercase()?.let { extensions[it] }
            ?: enclosureUrl
                .substringBefore('?')
                .substringAfterLast('.', "")
                .lowercase()
                .takeIf { it in extensions.values }
            ?: "bin"
        // Only the first four characters feed the year field below; if they are not digits the
        // year is null.
        val publishedAt = item.string("publishedAt")
        val mediaForm = parseMediaForm(item.optString("mediaForm", "audio"))
        // The file name is the title plus the chosen extension, and addedAt keeps the stored media
        // row's value, so only the first save sets it to now.
        database.mediaItemDao().upsert(
            MediaItemEntity(
                mediaId,
                "podcast",
                enclosureUrl,
                pathKey,
                "$title.$extension",
                extension,
                item.optLong("enclosureLengthBytes", 0L),
                0L,
                title,
                feed.title,
                feed.title,
                feed.author ?: feed.title,
                item.int("episodeNo"),
                item.int("seasonNo"),
                publishedAt?.take(4)?.toIntOrNull(),
                "Podcast",
                item.optLong("durationMs", 0L),
                null,
                null,
                null,
                enclosureType,
                enclosureType,
                item.string("artworkPath") ?: feed.artworkPath,
                null,
                "podcast",
                "Podcasts",
                media?.addedAt ?: now,
                now,
                false,
                null,
                "",
                "podcast",
                mediaForm,
            ),
        )
        // The stored episode supplies its id and its listening state: speed, resume position,
        // played, completed, play count and last played time. Re-saving the same guid therefore
        // does not reset progress, while feed-side fields are overwritten from the item.
        // firstSeenAt prefers the item's value over the stored one.
        val episode = database.podcastDao().getEpisodeByGuid(feed.id, guid)
        database.podcastDao().upsertEpisode(
            PodcastEpisodeEntity(
                id = episode?.id ?: UUID.randomUUID().toString(),
                feedId = feed.id,
                mediaItemId = mediaId,
                guid = guid,
                title = title,
                descriptionText = item.string("descriptionText"),
                linksJson = item.optJSONArray("links")?.toString(),
                link = item.string("link"),
                enclosureUrl = enclosureUrl,
                enclosureType = item.string("enclosureType"),
                enclosureLengthBytes = item.long("enclosureLengthBytes"),
                durationMs = item.optLong("durationMs", 0L),
                publishedAt = publishedAt,
                seasonNo = item.int("seasonNo"),
                episodeNo = item.int("episodeNo"),
                episodeType = item.string("episodeType"),
                imageUrl = item.string("imageUrl"),
                artworkPath = item.string("artworkPath") ?: feed.artworkPath,
                explicit = item.optBoolean("explicit", false),
                chaptersUrl = item.string("chaptersUrl"),
                transcriptUrl = item.string("transcriptUrl"),
                transcriptType = item.string("transcriptType"),
                playbackSpeed = episode?.playbackSpeed,
                resumePositionMs = episode?.resumePositionMs ?: 0L,
                played = episode?.played ?: false,
                completed = episode?.completed ?: false,
                playCount = episode?.playCount ?: 0,
                lastPlayedAt = episode?.lastPlayedAt,
                firstSeenAt = item.string("firstSeenAt") ?: episode?.firstSeenAt ?: now,
                createdAt = episode?.createdAt ?: now,
                updatedAt = now,
                mediaForm = mediaForm,
                // At most 8 distinct http(s) alternates, excluding the main enclosure URL.
                alternatesJson = item.optJSONArray("alternates")?.let { alternates ->
                    JSONArray().also { result ->
                        val seen = linkedSetOf(enclosureUrl)
                        // The seen set starts with the enclosure URL, so that URL and any repeated
                        // URL are dropped; entries that are not objects are skipped, and the count
                        // is checked before each entry, so nothing is added past eight. An empty
                        // result is stored as null rather than as an empty array.
                        for (index in 0 until alternates.length()) {
                            if (result.length() >= 8) break
                            val alternate = alternates.optJSONObject(index) ?: continue
                            val url = alternate.optString("url")
                            if ((url.startsWith("http://") || url.startsWith("https://")) && seen.add(url)) {
                                // When an alternate has no form, "video" is used if its type
                                // starts with "video/", otherwise "audio".
                                result.put(
                                    JSONObject()
                                        .put("url", url)
                                        .put("type", alternate.string("type"))
                                        .put("form", parseMediaForm(alternate.optString("form", if (alternate.optString("type").startsWith("video/")) "video" else "audio")))
                                        .put("lengthBytes", alternate.long("lengthBytes"))
                                        .put("width", alternate.int("width"))
                                        .put("height", alternate.int("height"))
                                        .put("bitrate", alternate.int("bitrate")),
                                )
                            }
                        }
                    }.takeIf { it.length() > 0 }?.toString()
                },
                posterUrl = item.string("posterUrl") ?: episode?.posterUrl,
                videoWidth = item.int("videoWidth") ?: episode?.videoWidth,
                videoHeight = item.int("videoHeight") ?: episode?.videoHeight,
            ),
        )
    }

    /**
     * Loads every episode of each feed, one query per feed, and counts those whose played flag is
     * false; that count is passed for both count arguments of FeedSummary.
     */
    suspend fun getFeedSummaries(): List<FeedSummary> = database.podcastDao().listFeeds().map { feed ->
        val episodes = database.podcastDao().listEpisodes(feed.id)
        val unplayed = episodes.count { !it.played }
        FeedSummary(feed, unplayed, unplayed)
    }

    /**
     * Returns null when the episode or its media item is missing; a missing feed only changes the
     * title to "Podcasts".
     */
    suspend fun getEpisodeDetails(episodeId: String): EpisodeDetails? {
        val episode = database.podcastDao().getEpisode(episodeId) ?: return null
        val media = database.mediaItemDao().getById(episode.mediaItemId) ?: return null
        val feed = database.podcastDao().getFeed(episode.feedId)
        return EpisodeDetails(episode, media, feed?.title ?: "Podcasts")
    }

    /**
     * Episodes whose media item cannot be found are left out, and a missing feed still lists its
     * episodes under "Podcasts".
     */
    suspend fun getFeedEpisodeItems(feedId: String): List<EpisodeDetails> {
        val feed = database.podcastDao().getFeed(feedId)
        val feedTitle = feed?.title ?: "Podcasts"
        return database.podcastDao().listEpisodes(feedId).mapNotNull { episode ->
            database.mediaItemDao().getById(episode.mediaItemId)?.let { EpisodeDetails(episode, it, feedTitle) }
        }
    }
}
