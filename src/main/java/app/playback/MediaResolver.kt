/*
 * Resolves a browse media id against a fresh library snapshot into one browsable item for the
 * media session, and answers two plugin calls: a stored-track count and an item check against the
 * server. resolve matches the id's prefix, builds a BrowseNode from the snapshot's tracks,
 * playlists, feeds, mixes, notice or queue, and hands it to the service to become a MediaItem.
 * probe picks an item id, then races the server request against a timer task over a shared flag.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaSession
import app.imagecache.JellyfinApi
import app.library.jobs.ItemValidityTimerTask
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.media.PlaybackService
import net.evvenia.statocyst.plugin.StatocystPlugin
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

class MediaResolver {

    /**
     * Checks browse permission first, returning the -4 error before any snapshot is built. Each
     * branch yields null when nothing in the snapshot matches, and a null node ends as the -3
     * error; for example 'playlist::p9' with no playlist whose id is p9 gives -3.
     */
    suspend fun resolve(service: PlaybackService, payload: MediaSession.ControllerInfo, mediaId: String): LibraryResult<MediaItem> {
        if (!service.isBrowseAllowed(payload)) {
            return LibraryResult.ofError(-4)
        }
        val snapshot = service.buildSnapshot()
        val node = when {
            // The root id needs no snapshot data and is always a grid node.
            mediaId == "statocyst" -> BrowseNode("statocyst", "Statocyst", null, false, null, null, null, null, null, null, LayoutMode.GRID)
            mediaId.startsWith("radio::") -> {
                // The seed is the text after 'radio::', so 'radio::t1' looks up track t1 and is
                // titled with that track's title plus ' Radio'; a missing seed yields null.
                val seedTrack = snapshot.tracks.firstOrNull { it.id == mediaId.removePrefix("radio::") }
                seedTrack?.let {
                    BrowseNode(
                        mediaId,
                        "${it.title} Radio",
                        it.artist,
                        true, null, it.id,
                        it.albumId,
                        it.jellyfinImageTag,
                        ArtKey(it.albumArtist ?: it.artist, it.album), null, null,
                    )
                }
            }
            mediaId == "info::notice" -> snapshot.notice?.let {
                BrowseNode("info::notice", it.title, it.message, false, null, null, null, null, null, null, LayoutMode.LIST)
            }
            mediaId == "for-you" -> BrowseHelper.rootItem(mediaId, snapshot, true)
            mediaId.startsWith("car-mix::") -> {
                snapshot.carMixes.firstOrNull { "car-mix::" + it.id == mediaId }?.let(BrowseHelper::carMixItem)
            }
            mediaId in MediaIds.rootCategories -> BrowseHelper.rootItem(mediaId, snapshot, true)
            mediaId.startsWith("playlist::") -> {
                snapshot.playlists.firstOrNull { "playlist::" + it.playlistId == mediaId }?.let { BrowseHelper.playlistItem(it) }
            }
            mediaId.startsWith("podcast-feed::") -> {
                snapshot.podcastFeeds.firstOrNull { "podcast-feed::" + it.feedId == mediaId }?.let { BrowseHelper.podcastFeedItem(it) }
            }
            mediaId.startsWith("album::") -> {
                val key = mediaId.removePrefix("album::")
                // Finds the album by recomputing each track's album media id, using albumArtist
                // and falling back to artist, and comparing it to the requested id; the first
                // matching track supplies the title, artwork and album id.
                snapshot.tracks.firstOrNull {
                    MediaIds.albumMediaId(it.albumArtist ?: it.artist, it.album) == "album::" + key
                }?.let {
                    BrowseNode(
                        mediaId,
                        it.album,
                        it.albumArtist ?: it.artist,
                        false, null, null, it.albumId,
                        it.jellyfinImageTag,
                        ArtKey(it.albumArtist ?: it.artist, it.album),
                        null, LayoutMode.LIST,
                    )
                }
            }
            mediaId.startsWith("artist::") -> {
                val artist = mediaId.removePrefix("artist::")
                // An artist with no matching track still resolves, just without album id or image
                // tag, so any 'artist::' id yields a node.
                val track = snapshot.tracks.firstOrNull { (it.albumArtist ?: it.artist) == artist }
                if (track != null) {
                    BrowseNode(
                        mediaId,
                        artist,
                        null, false, null, null, track.albumId,
                        track.jellyfinImageTag,
                        ArtKey(artist, null),
                        null, LayoutMode.LIST,
                    )
                } else {
                    BrowseNode(mediaId, artist, null, false, null, null, null, null, ArtKey(artist, null), null, LayoutMode.LIST)
                }
            }
            mediaId.startsWith("track::") -> {
                val trackId = MediaIds.trackIdFromMediaId(mediaId)
                // Library tracks are searched before podcast media, so an id present in both
                // resolves to the library track.
                val track = snapshot.tracks.firstOrNull { it.id == trackId } ?: snapshot.podcastMedia[trackId]
                track?.let {
                    // A track id may carry the section it was opened from after "@@".
                    val sectionKey = if (mediaId.startsWith("track::") && mediaId.contains("@@")) {
                        // For 'track::x@@recent' the section key is 'recent'; without '@@' it
                        // stays null.
                        mediaId.substringAfter("@@")
                    } else {
                        null
                    }
                    BrowseHelper.trackItem(it, sectionKey)
                }
            }
            mediaId.startsWith("queue::") -> {
                val queueEntry = snapshot.queue.firstOrNull { "queue::" + it.entryId == mediaId }
                // A queue entry resolves only when its track id is still among the snapshot's
                // tracks; podcast media are not consulted here.
                val track = queueEntry?.let { entry -> snapshot.tracks.firstOrNull { it.id == entry.trackId } }
                // The item is built with section 'queue' and then copied under the queue media id,
                // so the session sees the entry id rather than the track id.
                track?.let { BrowseNode.copy(BrowseHelper.trackItem(it, "queue"), mediaId, null, 4) }
            }
            else -> null
        }
        return node?.let {
            val item = service.buildBrowseItem(it)
            LibraryResult.ofItem(item, null)
        } ?: LibraryResult.ofError(-3)
    }

    suspend fun count(call: PluginCall, plugin: StatocystPlugin) {
        val ret = JSObject()
        ret.put("count", plugin.dao.count())
        call.resolve(ret)
    }

    suspend fun probe(call: PluginCall, plugin: StatocystPlugin, serverUrl: String, token: String, serverId: String) {
        // Uses the caller's itemId if given; otherwise takes a jellyfin-sourced stored track for
        // serverId, falling back to one with an empty serverId, and uses its path or, when the
        // path is empty, its id without 'jf-'.
        val itemId = call.getString("itemId", null) ?: run {
            val jellyfinTracks = plugin.dao.getAll()
                .filter { it.sourceKind == "jellyfin" }
            val probeTrack = jellyfinTracks.find { serverId.isNotEmpty() && it.serverId == serverId }
                ?: jellyfinTracks.find { it.serverId.isEmpty() }

            probeTrack?.let { track ->
                track.path.ifEmpty { track.id.removePrefix("jf-") }
            }
        }
        // With no candidate item the call resolves with valid null and no itemId.
        if (itemId == null) {
            val ret = JSObject()
            ret.put("valid", null)
            call.resolve(ret)
            return
        }

        // The timer task answers the call on timeout; whichever side sets the flag first resolves.
        val timeoutFired = AtomicBoolean(false)
        val timer = Timer().also { t ->
            t.schedule(ItemValidityTimerTask(timeoutFired, call, itemId), plugin.PROBE_TIMEOUT_MS)
        }
        val valid = try {
            JellyfinApi.isTokenValid(serverUrl, itemId, token)
        } catch (_: Exception) {
            // Any exception from the request becomes a null validity rather than failing the call.
            null
        } finally {
            timer.cancel()
        }
        // compareAndSet fails only when the timer task already set the flag, in which case that
        // side owns the reply and this one returns without resolving.
        if (!timeoutFired.compareAndSet(false, true)) return

        val ret = JSObject()
        ret.put("valid", valid)
        ret.put("itemId", itemId)
        call.resolve(ret)
    }
}
