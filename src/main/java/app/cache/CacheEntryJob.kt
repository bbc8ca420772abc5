package app.cache

import net.evvenia.statocyst.db.CacheEntryEntity
import net.evvenia.statocyst.db.MediaItemEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** The lookups above as the block CacheManager runs: 0 media item, 1 delete, 2 touch, 3 entry. */
class CacheEntryJob(
    private val manager: CacheManager,
    private val key: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> manager.mediaItemById(key)
        1 -> manager.deleteByKey(key)
        2 -> manager.touchKey(key)
        else -> manager.getByKey(key)
    }
}
