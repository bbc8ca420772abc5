package app.cache

import net.evvenia.statocyst.db.CacheEntryEntity
import net.evvenia.statocyst.db.MediaItemEntity

/** Fetch media metadata from the database by ID. */
suspend fun CacheManager.mediaItemById(key: String): MediaItemEntity? = mediaItemDao.getById(key)

/** Remove a cache entry from the database. Does not delete the backing file. */
suspend fun CacheManager.deleteByKey(key: String) {
    // Same removal as deleteTrack, but keyed by a bare ID string.
    cacheDao.delete(
        key
    )
}

/** Update the last played timestamp for this key. */
suspend fun CacheManager.touchKey(key: String) {
    // Uses the wall-clock epoch milliseconds at the moment of the call.
    cacheDao.touch(
        key,
        System.currentTimeMillis()
    )
}

/** Fetch a single cache entry by ID. Returns null if not found. */
suspend fun CacheManager.getByKey(key: String): CacheEntryEntity? = cacheDao.get(key)
