/*
 * Builds the data the widget shows: the last playback state saved in shared preferences, whether
 * that track is a favorite, and three tile lists. Favorite and recent track ids come from the user
 * DAO. collectTracks then turns ids into tiles, looking up each item in the media DAO until it
 * reaches its limit. Everything is packed into a single WidgetData.
 */
package app.widget

import android.content.Context
import net.evvenia.statocyst.db.StatocystDatabase
import app.playback.ArtKey
import app.playback.ArtworkResolver

class WidgetDataLoader(private val context: Context) {

    suspend fun load(): WidgetData {
        val db = StatocystDatabase.getInstance(context)
        val artworkResolver = ArtworkResolver(context)
        val prefs = context.applicationContext.getSharedPreferences("statocyst_widget", Context.MODE_PRIVATE)
        // Missing keys become null and playing becomes false, so a widget with no saved state
        // loads an empty, paused state.
        val state = WidgetState(
            prefs.getString("trackId", null),
            prefs.getString("title", null),
            prefs.getString("artist", null),
            prefs.getString("artworkUri", null),
            prefs.getBoolean("playing", false)
        )

        val favoriteIds = db.userDao().favorites().map { it.trackId }
        // Reads at most 100 recent entries; both recent tile lists scan this same list.
        val recentIds = db.userDao().recents(100).map { it.trackId }

        // With no saved trackId the track counts as not a favorite.
        val isFavorite = state.trackId?.let { favoriteIds.contains(it) } ?: false

        val favoritesTiles = collectTracks(
            db,
            artworkResolver,
            favoriteIds,
            "favorites",
            24,
            distinctAlbums = false
        )

        // Up to eight recent tiles, at most one per album; the 24-tile list below allows repeats.
        val recentsTiles8 = collectTracks(
            db,
            artworkResolver,
            recentIds,
            "recents",
            8,
            distinctAlbums = true
        )

        val recentsTiles24 = collectTracks(
            db,
            artworkResolver,
            recentIds,
            "recents",
            24,
            distinctAlbums = false
        )

        return WidgetData(
            state,
            isFavorite,
            favoritesTiles,
            recentsTiles8,
            recentsTiles24
        )
    }

    companion object {
        /**
         * Static, so the compiled continuation (WidgetSyncContinuation) re-enters it as loadData.
         */
        @JvmStatic
        @JvmName("loadData")
        suspend fun collectTracks(
            db: StatocystDatabase,
            artworkResolver: ArtworkResolver,
            ids: List<String>,
            sourceRequested: String,
            limit: Int,
            distinctAlbums: Boolean
        ): List<Track> {
            val tiles = mutableListOf<Track>()
            val seenAlbums = mutableSetOf<String>()
            for (id in ids) {
                // The limit is checked before the lookup, so no database read happens once the
                // list is full.
                if (tiles.size >= limit) break
                // Ids with no stored item, or whose item is flagged missing, are skipped without
                // using up the limit.
                val item = db.mediaItemDao().getById(id) ?: continue
                if (item.missing) continue
                if (distinctAlbums) {
                    // A track by artist "A" on album "B" with no album artist gives "A::B"; any
                    // later track with the same key is dropped.
                    val key = (item.albumArtist ?: item.artist) + "::" + item.album
                    if (!seenAlbums.add(key)) continue
                }
                tiles.add(
                    Track(
                        id = item.id,
                        title = item.title,
                        artist = item.artist,
                        artworkUri = ArtworkResolver.resolveArtworkUri(
                            artworkResolver,
                            item.albumId,
                            item.jellyfinImageTag,
                            ArtKey((item.albumArtist ?: item.artist), item.album)
                        ),
                        source = sourceRequested
                    )
                )
            }
            return tiles
        }
    }
}
