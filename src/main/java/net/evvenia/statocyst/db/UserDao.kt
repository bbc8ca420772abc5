package net.evvenia.statocyst.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class UserDao {
    // Recents (plays recorded locally)
    @Query(
        "SELECT t.* FROM tracks t INNER JOIN recents r ON r.trackId = t.id " +
            "ORDER BY r.playedAt DESC LIMIT :limit",
    )
    /**
     * The inner join drops recents whose track has no row in tracks.
     */
    abstract suspend fun recents(limit: Int): List<TrackEntity>

    /**
     * The subquery reads the old count before REPLACE deletes the row, so a first play stores 1
     * and a third stores 3.
     */
    @Query(
        "INSERT OR REPLACE INTO recents (trackId, playedAt, playCount) VALUES (:trackId, :playedAt, " +
            "COALESCE((SELECT playCount FROM recents WHERE trackId = :trackId), 0) + 1)",
    )
    abstract suspend fun recordRecent(trackId: String, playedAt: Long)

    /**
     * Keeps the :keep newest rows by playedAt; keep 0 empties the table.
     */
    @Query(
        "DELETE FROM recents WHERE trackId NOT IN (SELECT trackId FROM recents ORDER BY playedAt DESC LIMIT :keep)",
    )
    abstract suspend fun trimRecents(keep: Int)

    // Playlists
    @Query("SELECT * FROM playlists ORDER BY position")
    abstract suspend fun playlists(): List<PlaylistEntity>

    @Query("SELECT * FROM playlist_tracks ORDER BY playlistId, position")
    abstract suspend fun playlistTracks(): List<PlaylistTrackEntity>

    // Favorites
    @Query(
        "SELECT t.* FROM tracks t INNER JOIN favorites f ON f.trackId = t.id ORDER BY f.position, f.trackId",
    )
    abstract suspend fun favorites(): List<TrackEntity>

    @Query("SELECT COUNT(*) FROM favorites WHERE trackId = :trackId")
    abstract suspend fun isFavorite(trackId: String): Int

    /**
     * One past the highest position, so positions 0, 1 and 4 give 5; an empty table gives 0.
     */
    @Query("SELECT COALESCE(MAX(position), -1) + 1 FROM favorites")
    abstract suspend fun nextFavoritePosition(): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertFavorites(items: List<FavoriteEntity>)

    @Query("DELETE FROM favorites WHERE trackId = :trackId")
    abstract suspend fun removeFavorite(trackId: String)

    // Sync refresh
    @Query("DELETE FROM favorites")
    abstract suspend fun clearFavorites()
    @Query("DELETE FROM playlists")
    abstract suspend fun clearPlaylists()
    @Query("DELETE FROM playlist_tracks")
    abstract suspend fun clearPlaylistTracks()
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPlaylists(items: List<PlaylistEntity>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPlaylistTracks(items: List<PlaylistTrackEntity>)

    /**
     * One transaction, so readers never see the cleared state and a failed insert rolls back the
     * clears.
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
     * The check and the write share a transaction. Returns true when the track is now a favorite.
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
