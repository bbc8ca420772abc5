/*
 * Handles two requests. syncPodcastFeed checks that the controller may browse, counts the tracks
 * BrowseHelper.searchTracks returns for the query against the service snapshot, and reports that
 * count to the library session. syncUserState turns favorite ids and playlist JSON into database
 * entities and replaces the stored user state in one DAO call. It then stores a seeded flag and
 * the car recommendations in shared preferences, asks a running PlaybackService to reload,
 * refreshes widgets and resolves the plugin call with counts. A failure in either stage rejects
 * the call.
 */
package app.playback

import android.content.Context
import android.text.TextUtils
import androidx.media3.common.util.Assertions
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionError
import com.getcapacitor.JSObject
import kotlinx.coroutines.launch
import net.evvenia.statocyst.media.PlaybackService
import net.evvenia.statocyst.plugin.StatocystPlugin
import app.widget.WidgetUtils

internal class UserStateSyncJob {

    suspend fun syncPodcastFeed(
        service: PlaybackService, request: MediaSession.ControllerInfo, mediaId: String,
        resolver: MediaLibrarySession, sink: LibraryParams?
    ): LibraryResult<Void> {
        // A controller that fails isBrowseAllowed gets ERROR_PERMISSION_DENIED before any search
        // runs.
        if (!service.isBrowseAllowed(request)) return LibraryResult.ofError(SessionError.ERROR_PERMISSION_DENIED)
        val resultCount = BrowseHelper.searchTracks(mediaId, service.buildSnapshot(), 100).size
        Assertions.checkArgument(resultCount >= 0)
        // An empty query throws IllegalArgumentException to the caller rather than returning a
        // LibraryResult error.
        if (TextUtils.isEmpty(mediaId)) throw IllegalArgumentException()
        // The session tells the browser how many results its search has.
        resolver.notifySearchResultChanged(request, mediaId, resultCount, sink)
        return LibraryResult.ofVoid()
    }
    suspend fun syncUserState(favoriteIds: List<String?>, playlistsJson: com.getcapacitor.JSArray?, plugin: StatocystPlugin, carRecommendations: com.getcapacitor.JSObject?, call: com.getcapacitor.PluginCall) {
        val favEntities: List<net.evvenia.statocyst.db.FavoriteEntity>
        val allPlaylists = mutableListOf<net.evvenia.statocyst.db.PlaylistEntity>()
        val allPlaylistTracks = mutableListOf<net.evvenia.statocyst.db.PlaylistTrackEntity>()

        try {
            // Each favorite's list position becomes its index, so the order of favoriteIds is
            // kept; a null id throws here and the call is rejected.
            favEntities = favoriteIds.mapIndexed { index, blockId ->
                net.evvenia.statocyst.db.FavoriteEntity(blockId!!, index)
            }

            // A null playlistsJson gives a count of zero, so favorites are still written with no
            // playlists.
            val count = playlistsJson?.length() ?: 0
            var pIdx = 0
            while (pIdx < count) {
                val obj = playlistsJson!!.getJSONObject(pIdx)
                val id = obj.optString("id")
                // Playlists with an empty or missing id are skipped, but pIdx still advances, so
                // stored positions keep the gap: if entry 1 has no id, entries 0 and 2 are stored
                // with positions 0 and 2.
                if (id.isNotEmpty()) {
                    val name = obj.optString("name", "Playlist")
                    val createdAt = obj.optLong("createdAt", 0L)
                    allPlaylists.add(net.evvenia.statocyst.db.PlaylistEntity(id, name, createdAt, pIdx))

                    // A playlist without a trackIds array gets no track rows; each row is keyed by
                    // the playlist id and the track's position in that array.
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

            val dao = plugin.db.userDao()
            // All three lists are fully built before this call, so a parse error leaves the stored
            // state untouched.
            dao.replaceUserState(favEntities, allPlaylists, allPlaylistTracks)
        } catch (e: Exception) {
            // Rejecting and returning here skips the preferences, the service reload, the widgets
            // and the resolve below.
            call.reject(e.message ?: "syncUserState failed", null, e)
            return
        }

        try {
            // The flag and the recommendations are written in one editor and applied together; a
            // null carRecommendations removes any earlier stored value.
            val prefs = plugin.getContext()
                .getSharedPreferences("statocyst", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("user_state_seeded", true)
            if (carRecommendations != null) {
                prefs.putString("car_recommendations", carRecommendations.toString())
            } else {
                prefs.remove("car_recommendations")
            }
            prefs.apply()

            // The reload runs only if a service instance exists, and it is launched in the
            // service's scope rather than awaited, so the call may resolve before it finishes.
            PlaybackService.instance?.let { it.scope.launch { it.reloadUserState() } }

            WidgetUtils.updateWidgets(plugin.getContext(), null)

            val result = JSObject()
            result.put("favorites", favEntities.size)
            result.put("playlists", allPlaylists.size)
            // carMixes is the length of the recommendations' mixes array, or 0 when either is
            // absent.
            result.put("carMixes", carRecommendations?.optJSONArray("mixes")?.length() ?: 0)
            call.resolve(result)
        } catch (e: Exception) {
            call.reject(e.message ?: "syncUserState failed", null, e)
        }
    }
}
