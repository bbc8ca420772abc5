package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A cached directory answer, one per provider and query, stored in `podcast_directory_cache`. */
@Entity(
    tableName = "podcast_directory_cache",
    indices = [Index(value = ["provider", "queryKey"], unique = true)],
)
data class PodcastDirectoryCacheEntity(
    @PrimaryKey val id: String,
    val provider: String,
    val queryKey: String,
    val payloadJson: String,
    val fetchedAt: String,
    val expiresAt: String,
)
