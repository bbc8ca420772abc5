package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A playlist of the synced user state, stored in `playlist`; position orders the playlists. */
@Entity(tableName = "playlist")
data class PlaylistEntity(
    @PrimaryKey val id: String,
    val name: String,
    val createdAt: Long,
    val position: Int,
)
