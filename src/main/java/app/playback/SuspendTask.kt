/*
 * Answers media-library browse and search requests from connected controllers, and stores a
 * podcast feed with its episodes. loadChildren and searchChildren each check the controller's
 * browse permission and take a fresh snapshot from buildSnapshot. They turn the parent id or query
 * into a list of BrowseNode rows, cut one page from it with BrowseHelper.page, and convert each
 * row with buildBrowseItem. A parent id is matched first against fixed ids, then against prefixes
 * such as "car-mix::", "podcast-feed::", "playlist::", "album::" and "artist::", and an unknown id
 * yields an empty page rather than an error. saveFeed upserts the feed row, keeping the stored id
 * and several per-feed settings when a feed with the same URL already exists, then saves each
 * episode object and reads the feed back to build a summary.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionError
import app.podcast.FeedSummary
import app.podcast.PodcastRepository
import app.util.long
import app.util.parseMediaForm
import app.util.string
import com.google.common.collect.ImmutableList
import java.time.Instant
import java.util.UUID
import net.evvenia.statocyst.db.PodcastFeedEntity
import net.evvenia.statocyst.media.PlaybackService
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds one page of children for parentId from one snapshot taken per call, so separate page
 * requests may see different snapshots.
 */
internal suspend fun PlaybackService.loadChildren(
    controller: MediaSession.ControllerInfo,
    parentId: String,
    page: Int,
    pageSize: Int,
    params: MediaLibraryService.LibraryParams?,
): LibraryResult<ImmutableList<MediaItem>> {
    // Permission is checked before any snapshot work, so a refused controller gets
    // ERROR_PERMISSION_DENIED and nothing is built.
    if (!isBrowseAllowed(controller)) {
        return LibraryResult.ofError(SessionError.ERROR_PERMISSION_DENIED)
    }
    val snapshot = buildSnapshot()
    val podcastsById = snapshot.podcastMedia
    val podcastEpisodesByFeedId = snapshot.podcastFeeds
    val playlists = snapshot.playlists
    val carMixes = snapshot.carMixes
    // notice holds the snapshot's tracks and uiMode holds its notice; the code below uses them
    // under these names.
    val notice = snapshot.tracks
    val uiMode = snapshot.notice
    // Rows built directly in this function pass this LIST layout, except radio rows, which pass
    // null in that position.
    val root = LayoutMode.LIST
    val housekeeping: List<BrowseNode> = when (parentId) {
        "statocyst" -> {
            // The root shows an "info::notice" row first only when the snapshot carries a notice.
            val intro = uiMode?.let { n ->
                BrowseNode(
                    "info::notice",
                    n.title,
                    n.message,
                    false, null, null, null, null, null, null, root,
                )
            }
            // Categories for which BrowseHelper.rootItem returns null are dropped, so the root can
            // have fewer rows than MediaIds.rootCategories has entries.
            val featured = MediaIds.rootCategories.mapNotNull { categoryId ->
                BrowseHelper.rootItem(categoryId as String, snapshot, false)
            }
            (intro?.let { listOf(it) } ?: emptyList()) + featured
        }

        "for-you" -> carMixes.map { BrowseHelper.carMixItem(it) }
        else -> {
            // A mix is found by rebuilding "car-mix::" plus each mix id and comparing the whole
            // string, so an unknown or stale id gives an empty list.
            if (parentId.startsWith("car-mix::")) {
                val mix = carMixes.firstOrNull {
                    "car-mix::" + it.id == parentId
                }
                if (mix == null) {
                    emptyList()
                } else {
                    // Indexing the tracks by id once keeps the loop to one map lookup per mix
                    // entry; if two tracks share an id, the later one wins.
                    val catalog = notice.associateBy { v -> v.id }
                    val mixTracks = mutableListOf<BrowseNode>()
                    for (trackId in mix.trackIds) {
                        // Mix entries whose track is no longer in the library are skipped, so rows
                        // keep the mix order but may be fewer than trackIds.
                        val track = catalog[trackId] ?: continue
                        val reason = mix.reasons[trackId]
                        // The subtitle is the artist alone when the mix has no reason, or a blank
                        // one, for the track; otherwise the reason is appended after a middle dot,
                        // so artist "A" with reason "R" gives "A · R".
                        val node = BrowseNode.copy(BrowseHelper.trackItem(track, parentId),
                            null,
                                if ((reason as String?).isNullOrBlank()) {
                                    track.artist
                                } else {
                                    "${track.artist} \u00b7 $reason"
                                },
                            1)
                        mixTracks += node
                    }
                    mixTracks
                }
            } else {
                val rows = when (parentId) {
                    "recents" -> {
                        // Recents, favorites, playlist contents and search results all go through
                        // BrowseHelper.trackItems with a list of track ids, the snapshot and the
                        // parent id for the rows.
                        val plays = snapshot.recents
                        val rowsState = BrowseHelper.trackItems(plays, snapshot, parentId)
                        rowsState
                    }

                    "favorites" -> BrowseHelper.trackItems(snapshot.favorites, snapshot, parentId)
                    "playlists" -> playlists.map { BrowseHelper.playlistItem(it) }
                    "podcasts" -> podcastEpisodesByFeedId.map { BrowseHelper.podcastFeedItem(it) }
                    else -> {
                        // Feed lookup works like the car-mix lookup: the prefix plus feedId must
                        // equal parentId exactly, and no match gives an empty list.
                        if (parentId.startsWith("podcast-feed::")) {
                            val feed = podcastEpisodesByFeedId.firstOrNull {
                                "podcast-feed::" + it.feedId == parentId
                            }
                            if (feed == null) {
                                emptyList()
                            } else {
                                // Episode ids missing from podcastMedia are dropped; the remaining
                                // rows follow the feed's episodeIds order.
                                feed.episodeIds.mapNotNull { episodeId ->
                                    podcastsById[episodeId]?.let { BrowseHelper.trackItem(it, parentId) }
                                }
                            }
                        } else if (parentId.startsWith("playlist::")) {
                            val playlist = playlists.firstOrNull {
                                "playlist::" + it.playlistId == parentId
                            }
                            if (playlist == null) {
                                emptyList()
                            } else {
                                BrowseHelper.trackItems(playlist.trackIds, snapshot, parentId)
                            }
                        } else when (parentId) {
                            "albums" -> {
                                // The LinkedHashMap keeps the first track seen for each album id,
                                // so that track alone supplies the album row's albumId, image tag
                                // and art key.
                                val albums = LinkedHashMap<String, BrowseNode>()
                                for (track in notice) {
                                    // albumArtist is preferred over artist, so tracks on one album
                                    // with different track artists but a shared albumArtist
                                    // collapse into a single row.
                                    val albumArtistName = track.albumArtist ?: track.artist
                                    val id = MediaIds.albumMediaId(albumArtistName, track.album)
                                    if (!albums.containsKey(id)) {
                                        albums[id] = BrowseNode(
                                            id,
                                            track.album,
                                            albumArtistName,
                                            false, null, null, track.albumId,
                                            track.jellyfinImageTag,
                                            ArtKey(albumArtistName, track.album),
                                            null, root,
                                        )
                                    }
                                }
                                albums.values.sortedWith(NodeComparator(0))
                            }
                            "artists" -> {
                                val aggregates = LinkedHashMap<String, BrowseNode>()
                                for (track in notice) {
                                    val aggregate = track.albumArtist ?: track.artist
                                    // The id is "artist::" plus the name as it stands, the same
                                    // prefix that the "artist::" branch below handles when the row
                                    // is opened.
                                    val id = "artist::" + aggregate
                                    if (!aggregates.containsKey(id)) {
                                        aggregates[id] = BrowseNode(
                                            id,
                                            aggregate,
                                            null, false, null, null, track.albumId,
                                            track.jellyfinImageTag,
                                            ArtKey(aggregate, null),
                                            null, root,
                                        )
                                    }
                                }
                                aggregates.values.sortedWith(NodeComparator(0))
                            }
                            "queue" -> {
                                // The queue can hold podcast episodes as well as tracks, so both
                                // are merged before lookup; on an id clash the podcast item wins
                                // because it comes later, and entries found in neither are
                                // dropped.
                                val catalog = notice + podcastsById.values
                                val catalogById = catalog.associateBy { v -> v.id }
                                // Queue rows are keyed by entry so the same track can appear more than once.
                                snapshot.queue.mapNotNull { item ->
                                    catalogById[item.trackId]?.let { track ->
                                        BrowseNode.copy(BrowseHelper.trackItem(track, "queue"),
                                            "queue::" + item.entryId, null, 4,
                                        )
                                    }
                                }
                            }
                            "tracks" -> BrowseHelper.trackItems(
                                BrowseHelper.allTrackIds(notice),
                                snapshot,
                                parentId,
                            )
                            else -> {
                                // Radio rows come from BrowseHelper.recentCandidates, with id
                                // "radio::" plus the track id and the track title followed by "
                                // Radio", so a track titled "Rain" yields "Rain Radio"; unlike
                                // other rows they set the flag to true and carry the track id.
                                if (parentId == "radio") {
                                    BrowseHelper.recentCandidates(snapshot).map { track ->
                                        BrowseNode(
                                            "radio::" + track.id,
                                            "${track.title} Radio",
                                            track.artist,
                                            true, null, track.id,
                                            track.albumId,
                                            track.jellyfinImageTag,
                                            ArtKey(
                                                track.albumArtist ?: track.artist,
                                                track.album,
                                            ), null, null,
                                        )
                                    }
                                } else if (parentId.startsWith("album::")) {
                                    // Album and artist children get their track ids from
                                    // BrowseHelper, which receives the full prefixed parentId and
                                    // the whole track list.
                                    BrowseHelper.trackItems(
                                        BrowseHelper.trackIdsForAlbum(parentId, notice),
                                        snapshot,
                                        parentId,
                                    )
                                } else if (parentId.startsWith("artist::")) {
                                    BrowseHelper.trackItems(
                                        BrowseHelper.trackIdsForArtist(parentId, notice),
                                        snapshot,
                                        parentId,
                                    )
                                } else {
                                    // Any other id yields an empty list, which the controller
                                    // receives as an empty page.
                                    emptyList()
                                }
                            }
                        }
                    }
                }
                rows
            }
        }
    }
    // Paging happens only after every row for the parent is built, so each request builds the full
    // list even when one small page is returned.
    val paged = BrowseHelper.page(page, pageSize, housekeeping)
    val list = paged.map { v -> buildBrowseItem(v) }
    return LibraryResult.ofItemList(
        list,
        params,
    )
}

/**
 * Search returns tracks only, with rows parented under "search::" plus the raw query.
 */
internal suspend fun PlaybackService.searchChildren(
    controller: MediaSession.ControllerInfo,
    query: String,
    page: Int,
    pageSize: Int,
    params: MediaLibraryService.LibraryParams?,
): LibraryResult<ImmutableList<MediaItem>> {
    if (!isBrowseAllowed(controller)) {
        return LibraryResult.ofError(SessionError.ERROR_PERMISSION_DENIED)
    }
    val snapshot = buildSnapshot()
    // Matches are capped at 100 before paging, so no page can reach past the first 100 results.
    val matchingTracks = BrowseHelper.searchTracks(query, snapshot, 100)
    val housekeeping = BrowseHelper.page(
        page,
        pageSize,
        BrowseHelper.trackItems(matchingTracks, snapshot, "search::" + query),
    )
    val matches = housekeeping.map { v -> buildBrowseItem(v) }
    return LibraryResult.ofItemList(
        matches,
        params,
    )
}

/**
 * Feeds are keyed by feedUrl: a stored feed with the same URL keeps its id, createdAt and
 * lastViewedAt, and otherwise a new random UUID is used.
 */
internal suspend fun PodcastRepository.saveFeed(
    feed: JSONObject,
    episodes: JSONArray,
): FeedSummary {
    // One timestamp serves as updatedAt, as createdAt for a new feed, and as the time passed to
    // every episode saved in this call.
    val now = Instant.now().toString()
    val url = feed.optString("feedUrl")
    val feedDao = database.podcastDao()
    val existing = feedDao.getFeedByUrl(url)
    val id = existing?.id ?: UUID.randomUUID().toString()
    // Fetch state such as etag, errors and failureCount comes from the JSON alone, while
    // artworkPath, refresh interval, speed, skip times, autoQueue, episodeSort, subscribed and
    // defaultMediaForm fall back to the stored row and then to fixed defaults; a new feed without
    // refreshIntervalMinutes gets 60, and a stored feed at 120 keeps 120. A missing title falls
    // back to the URL.
    val entity = PodcastFeedEntity(
        id = id,
        feedUrl = url,
        resolvedUrl = feed.string("resolvedUrl"),
        siteUrl = feed.string("siteUrl"),
        title = feed.optString("title", url),
        author = feed.string("author"),
        descriptionText = feed.string("descriptionText"),
        imageUrl = feed.string("imageUrl"),
        artworkPath = feed.string("artworkPath") ?: existing?.artworkPath,
        language = feed.string("language"),
        explicit = feed.optBoolean("explicit", false),
        categoriesJson = feed.optJSONArray("categories")?.toString(),
        feedType = feed.optString("feedType", "rss"),
        podcastIndexId = feed.long("podcastIndexId"),
        etag = feed.string("etag"),
        lastModified = feed.string("lastModified"),
        lastFetchedAt = feed.string("lastFetchedAt"),
        lastSuccessAt = feed.string("lastSuccessAt"),
        nextFetchAt = feed.string("nextFetchAt"),
        fetchError = feed.string("fetchError"),
        failureCount = feed.optInt("failureCount", 0),
        refreshIntervalMinutes = feed.optInt(
            "refreshIntervalMinutes",
            existing?.refreshIntervalMinutes ?: 60,
        ),
        defaultSpeed = feed.optDouble("defaultSpeed", existing?.defaultSpeed ?: 1.0),
        skipIntroSeconds = feed.optInt("skipIntroSeconds", existing?.skipIntroSeconds ?: 0),
        skipOutroSeconds = feed.optInt("skipOutroSeconds", existing?.skipOutroSeconds ?: 0),
        autoQueue = feed.optBoolean("autoQueue", existing?.autoQueue ?: true),
        episodeSort = feed.optString("episodeSort", existing?.episodeSort ?: "newest"),
        subscribed = feed.optBoolean("subscribed", existing?.subscribed ?: true),
        lastViewedAt = existing?.lastViewedAt,
        createdAt = existing?.createdAt ?: now,
        updatedAt = now,
        defaultMediaForm = parseMediaForm(
            feed.optString("defaultMediaForm", existing?.defaultMediaForm ?: "audio"),
        ),
    )
    // The feed row is written before its episodes, and each saveEpisode call receives this entity.
    feedDao.upsertFeed(entity)
    for (index in 0 until episodes.length()) {
        // Array slots that are not JSON objects are skipped.
        episodes.optJSONObject(index)?.let { saveEpisode(entity, it, now) }
    }
    // If the feed cannot be read back after the upsert, the summary uses the entity built here
    // with both counts set to zero.
    val saved = feedDao.getFeed(id) ?: return FeedSummary(entity, 0, 0)
    // Counts come from every stored episode of the feed, not only those saved in this call.
    val allEpisodes = feedDao.listEpisodes(id)
    return FeedSummary(
        saved,
        allEpisodes.count { v -> !v.played },
        allEpisodes.count { v -> !v.played },
    )
}
