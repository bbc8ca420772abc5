/*
 * Room entity for podcast playback state: current entry, position in milliseconds and speed; id
 * defaults to 1, so rows saved without an id share one key.
 */
package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "podcast_playback_state")
data class PodcastPlaybackStateEntity(
    @PrimaryKey val id: Int = 1,
    val currentEntryId: String?,
    val positionMs: Long,
    val speed: Double,
    val updatedAt: String,
)
