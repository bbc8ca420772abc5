package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Locally-tracked recently-played entries. */
@Entity(tableName = "recent")
data class RecentEntity(
    @PrimaryKey val trackId: String,
    val playedAt: Long, // time of the most recent play
    val playCount: Int = 0,
)
