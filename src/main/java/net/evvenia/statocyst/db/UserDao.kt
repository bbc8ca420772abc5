/*
 * Room data access for local user data: recently played tracks, favorites and playlists.
 * Single-table queries are combined by two transactional methods: replaceUserState wipes and
 * refills favorites and playlists, and toggleFavorite adds or removes one track.
 */
package net.evvenia.statocyst.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class UserDao {
    // Recents (plays recorded locally)
    @Query("SELECT * FROM recent ORDER BY playedAt DESC LIMIT :limit")
    abstract suspend fun recents(limit: Int): List<RecentEntity>

    /**
     * The subquery reads the old playCount before REPLACE drops the row, so a first play stores 1
     * and a track at 3 becomes 4.
     */
    @Query(
        "INSERT OR REPLACE INTO recent (trackId, playedAt, playCount) VALUES (:trackId, :playedAt, " +
            "COALESCE((SELECT playCount FROM recent WHERE trackId = :trackId), 0) + 1)",
    )
    abstract suspend fun recordRecent(trackId: String, playedAt: Long)

    /**
     * Keeps only the keep most recent rows; keep of 0 deletes every row, while a negative keep
     * means no limit in SQLite and deletes nothing.
     */
    @Query(
        "DELETE FROM recent WHERE trackId NOT IN (SELECT trackId FROM recent ORDER BY playedAt DESC LIMIT :keep)",
    )
    abstract suspend fun trimRecents(keep: Int)

    // Playlists
    @Query("SELECT * FROM playlist ORDER BY position")
    abstract suspend fun playlists(): List<PlaylistEntity>

    @Query("SELECT * FROM playlist_track ORDER BY playlistId, position")
    abstract suspend fun playlistTracks(): List<PlaylistTrackEntity>

    // Favorites
    @Query("SELECT * FROM favorite ORDER BY position")
    abstract suspend fun favorites(): List<FavoriteEntity>

    @Query("SELECT COUNT(*) FROM favorite WHERE trackId = :trackId")
    abstract suspend fun isFavorite(trackId: String): Int

    /**
     * An empty table gives MAX as NULL, so the result is 0; positions 0 to 4 give 5.
     */
    @Query("SELECT COALESCE(MAX(position), -1) + 1 FROM favorite")
    abstract suspend fun nextFavoritePosition(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertFavorites(items: List<FavoriteEntity>)

    @Query("DELETE FROM favorite WHERE trackId = :trackId")
    abstract suspend fun removeFavorite(trackId: String)

    // Sync refresh
    @Query("DELETE FROM favorite")
    abstract suspend fun clearFavorites()
    @Query("DELETE FROM playlist")
    abstract suspend fun clearPlaylists()
    @Query("DELETE FROM playlist_track")
    abstract suspend fun clearPlaylistTracks()
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPlaylists(items: List<PlaylistEntity>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPlaylistTracks(items: List<PlaylistTrackEntity>)

    /**
     * Clears and inserts commit together, so a failed insert also rolls back the clears; an empty
     * list leaves that table empty.
     */
    @Transaction
    open suspend fun replaceUserState(
        favorites: List<FavoriteEntity>,
        playlists: List<PlaylistEntity>,
        playlistTracks: List<PlaylistTrackEntity>,
    ) {
        clearFavorites()
        clearPlaylists()
        clearPlaylistTracks()
        insertFavorites(favorites)
        insertPlaylists(playlists)
        insertPlaylistTracks(playlistTracks)
    }

    /**
     * Runs in one transaction so the check and write stay paired; returns the new state, true
     * after adding and false after removing.
     */
    @Transaction
    open suspend fun toggleFavorite(trackId: String): Boolean =
        if (isFavorite(trackId) > 0) {
            removeFavorite(trackId)
            false
        } else {
            insertFavorites(listOf(FavoriteEntity(trackId = trackId, position = nextFavoritePosition())))
            true
        }
}
