package net.evvenia.statocyst.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of podcast_episode keyed by a String id the caller supplies, since Room generates none
 * here. Timestamps are stored as strings, and nullable fields without a default must still be
 * passed, even as null.
 */
@Entity(tableName = "podcast_episode")
data class PodcastEpisodeEntity(
    @PrimaryKey
    val id: String,
    val feedId: String,
    val mediaItemId: String,
    val guid: String,
    val title: String,
    val descriptionText: String?,
    val linksJson: String?,
    val link: String?,
    val enclosureUrl: String,
    val enclosureType: String?,
    val enclosureLengthBytes: Long?,
    val durationMs: Long = 0,
    val publishedAt: String?,
    val seasonNo: Int?,
    val episodeNo: Int?,
    val episodeType: String?,
    val imageUrl: String?,
    val artworkPath: String?,
    val explicit: Boolean = false,
    val chaptersUrl: String?,
    val transcriptUrl: String?,
    val transcriptType: String?,
    val playbackSpeed: Double?,
    val resumePositionMs: Long = 0,
    val played: Boolean = false,
    val completed: Boolean = false,
    val playCount: Int = 0,
    val lastPlayedAt: String?,
    val firstSeenAt: String,
    val createdAt: String,
    val updatedAt: String,
    val mediaForm: String = "audio",
    val alternatesJson: String? = null,
    val posterUrl: String? = null,
    val videoWidth: Int? = null,
    val videoHeight: Int? = null,
)
