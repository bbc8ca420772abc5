package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One playable item of the library (a local file, a server track or a podcast episode), stored in
 * `media_item`. Columns follow the schema's order; the last three have SQL defaults.
 */
@Entity(tableName = "media_item")
data class MediaItemEntity(
    @PrimaryKey val id: String,
    val sourceId: String,
    val path: String,
    val pathKey: String,
    val fileName: String,
    val ext: String,
    val sizeBytes: Long,
    val mtimeMs: Long,
    val title: String,
    val artist: String,
    val album: String,
    val albumArtist: String?,
    val trackNo: Int?,
    val discNo: Int?,
    val year: Int?,
    val genre: String?,
    val durationMs: Long,
    val bitrate: Int?,
    val sampleRate: Int?,
    val channels: Int?,
    val codec: String?,
    val format: String?,
    val artworkPath: String?,
    val jellyfinImageTag: String?,
    val sourceKind: String,
    val sourceLabel: String,
    val addedAt: String,
    val updatedAt: String,
    val missing: Boolean = false,
    val albumId: String?,
    val serverId: String = "",
    val mediaKind: String = "music",
    val mediaForm: String = "audio",
) {
    /** The track's key on its source: the path, or for a path-less row its id without "jf-". */
    val key: String
        get() = path.ifEmpty { id.removePrefix("jf-") }
}
