package net.evvenia.statocyst.db

/**
 * Counts over `media_item` returned by MediaItemDao.libraryStats: every row, and the music tracks
 * with their distinct artists and albums.
 */
data class LibraryStats(
    val total: Int,
    val artists: Int,
    val albums: Int,
    val tracks: Int,
)
