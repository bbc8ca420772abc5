package net.evvenia.statocyst.db

import androidx.room.Entity

/** One slot of a playlist, stored in `playlist_track`; a track may fill several slots. */
@Entity(tableName = "playlist_track", primaryKeys = ["playlistId", "position"])
data class PlaylistTrackEntity(
    val playlistId: String,
    val position: Int,
    val trackId: String,
)
