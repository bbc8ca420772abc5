/*
 * Room entity for one podcast queue item, keyed by its own entryId, with an integer position
 * field.
 */
package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "podcast_queue_entry")
data class PodcastQueueEntryEntity(
    @PrimaryKey val entryId: String,
    val episodeId: String,
    val position: Int,
    val addedAt: String,
)
