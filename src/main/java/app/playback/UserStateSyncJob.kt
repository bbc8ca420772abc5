package app.playback

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.getcapacitor.JSObject
import kotlinx.coroutines.launch
import net.evvenia.statocyst.media.PlaybackService
import net.evvenia.statocyst.plugin.StatocystPlugin
import net.evvenia.statocyst.widget.NowPlayingWidget

internal class UserStateSyncJob {

    suspend fun syncPodcastFeed(
        service: PlaybackService, request: z5.r1_2, mediaId: String,
        resolver: z5.z0_2, sink: z5.y0_2?
    ): Any? {
        // Requests that fail the browse check return here, before any search runs.
        if (!PlaybackService.isBrowseAllowed(service, request)) return z5.s_2.b(-4)
        // At most 100 results are requested, and only the count of results is used.
        val resultCount = BrowseHelper.searchTracks(mediaId, PlaybackService.buildSnapshot(service), 100).size
        u3.a_2.d(resultCount >= 0)
        val notifier = resolver.a
        // An empty mediaId throws only after the search above has already run with it.
        if (TextUtils.isEmpty(mediaId)) throw IllegalArgumentException()
        // When A is set and l() accepts the request, the target comes from h(); a null target skips the update
        var target = request
        if (!notifier.A || !notifier.l(request) || notifier.h().also { target = it } != null) {
            notifier.d(target, a4.k0_2(mediaId, resultCount, sink, 3))
        }
        return z5.s_2(0, SystemClock.elapsedRealtime(), null, null, null, 1)
    }
    /**
     * Parsing and the database write share one try, so bad input rejects the call before any state
     * is replaced.
     */
    suspend fun syncUserState(favoriteIds: List<String?>, playlistsJson: com.getcapacitor.JSArray?, plugin: StatocystPlugin, carRecommendations: com.getcapacitor.JSObject?, call: com.getcapacitor.PluginCall) {
        val favEntities: List<net.evvenia.statocyst.db.FavoriteEntity>
        val allPlaylists = mutableListOf<net.evvenia.statocyst.db.PlaylistEntity>()
        val allPlaylistTracks = mutableListOf<net.evvenia.statocyst.db.PlaylistTrackEntity>()

        try {
            // A null favorite id throws here. Its index becomes the stored order.
            favEntities = favoriteIds.mapIndexed { index, blockId ->
                net.evvenia.statocyst.db.FavoriteEntity(blockId!!, index)
            }

            val count = playlistsJson?.length() ?: 0
            var pIdx = 0
            while (pIdx < count) {
                val obj = playlistsJson!!.getJSONObject(pIdx)
                val id = obj.optString("id")
                // Entries with a missing or empty id are skipped, but pIdx still advances. If the
                // second of three is skipped, the stored positions are 0 and 2.
                if (id.isNotEmpty()) {
                    val name = obj.optString("name", "Playlist")
                    // A missing createdAt is stored as 0.
                    val createdAt = obj.optLong("createdAt", 0L)
                    allPlaylists.add(net.evvenia.statocyst.db.PlaylistEntity(id, name, createdAt, pIdx))

                    val trackIds = obj.optJSONArray("trackIds")
                    val tCount = trackIds?.length() ?: 0
                    var tIdx = 0
                    while (tIdx < tCount) {
                        val blockId = trackIds!!.getString(tIdx)
                        allPlaylistTracks.add(
                            net.evvenia.statocyst.db.PlaylistTrackEntity(id, tIdx, blockId)
                        )
                        tIdx++
                    }
                }
                pIdx++
            }

            val dao = plugin.getDb().userDao()
            // Favorites, playlists and playlist tracks are replaced together in one call.
            dao.replaceUserState(favEntities, allPlaylists, allPlaylistTracks)
        } catch (e: Exception) {
            call.reject(e.message ?: "syncUserState failed", null, e)
            return
        }

        // The database is already written here, so a failure below rejects the call while the new
        // data stays.
        try {
            val prefs = plugin.getContext()
                .getSharedPreferences("statocyst", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("user_state_seeded", true)
            if (carRecommendations != null) {
                prefs.putString("car_recommendations", carRecommendations.toString())
            } else {
                // A null argument clears the previous recommendations instead of keeping them.
                prefs.remove("car_recommendations")
            }
            prefs.apply()

            // The reload only runs when a service instance exists. It is not awaited, so the call
            // may resolve first.
            PlaybackService.instance?.let { it.scope.launch { it.reloadUserState() } }

            NowPlayingWidget.update(plugin.getContext(), null)

            val result = JSObject()
            result.put("favorites", favEntities.size)
            result.put("playlists", allPlaylists.size)
            // The count is 0 when there is no "mixes" array.
            result.put("carMixes", carRecommendations?.optJSONArray("mixes")?.length() ?: 0)
            call.resolve(result)
        } catch (e: Exception) {
            call.reject(e.message ?: "syncUserState failed", null, e)
        }
    }
}
