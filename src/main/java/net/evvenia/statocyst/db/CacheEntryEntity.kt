package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Metadata for a single playback-cache entry, stored in the `cache_entry`
 * table.
 */
@Entity(
    tableName = "cache_entry",
    indices = [Index("lastAccessAt")],
)
/**
 * Indexed on lastAccessAt so ordering or filtering by last access avoids a full scan; trackId keys
 * one entry per track.
 */
data class CacheEntryEntity(
    @PrimaryKey val trackId: String,
    val localPath: String,
    val sizeBytes: Long,
    val container: String?,
    val createdAt: Long,
    val lastAccessAt: Long,
)
