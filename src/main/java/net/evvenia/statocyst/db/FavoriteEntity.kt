package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by trackId, so a track appears at most once; position gives its order.
 */
@Entity(tableName = "favorite")
data class FavoriteEntity(
    @PrimaryKey val trackId: String,
    val position: Int,
) {
    /** Favorites are added at the next free position, so the position orders them by time added. */
    val addedAt: Int
        get() = position
}
