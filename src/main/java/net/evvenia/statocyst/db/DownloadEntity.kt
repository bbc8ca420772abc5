package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by trackId, so each track has one stored download. Unlike cache entries, createdAt is a
 * String, not a Long.
 */
@Entity(tableName = "download")
data class DownloadEntity(
    @PrimaryKey val trackId: String,
    val localPath: String,
    val sizeBytes: Long,
    val sha256: String,
    val container: String?,
    val verified: Boolean,
    val createdAt: String,
    /** Profile the file was downloaded as. */
    val profile: String = "original",
    /** Codec of the stored file, if known. */
    val codec: String? = null,
    /** Bit rate of the stored file, if known. */
    val bitRate: Int? = null,
    /** Size of the source file, in bytes. */
    val sourceBytes: Long = 0,
)
