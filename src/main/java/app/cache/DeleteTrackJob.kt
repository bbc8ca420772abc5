package app.cache

import net.evvenia.statocyst.db.CacheEntryEntity

/** Remove a track from the cache via its ID. Does not delete the backing file. */
suspend fun CacheManager.deleteTrack(entity: CacheEntryEntity) {
    // Only the entity's trackId selects the row; its other fields are ignored.
    cacheDao.delete(
        entity.trackId
    )
}
