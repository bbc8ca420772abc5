package app.cache

import net.evvenia.statocyst.db.CacheEntryEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Remove a track from the cache via its ID. Does not delete the backing file. */
suspend fun CacheManager.deleteTrack(entity: CacheEntryEntity) {
    // Only the entity's trackId selects the row; its other fields are ignored.
    cacheDao.delete(
        entity.trackId
    )
}

/** deleteTrack as the block CacheManager runs; every kind deletes. */
class DeleteTrackJob(
    private val manager: CacheManager,
    private val entity: CacheEntryEntity,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = manager.deleteTrack(entity)
}
