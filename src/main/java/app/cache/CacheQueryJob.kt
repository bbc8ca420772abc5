package app.cache

import net.evvenia.statocyst.db.CacheEntryEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Get all cache entries. */
suspend fun CacheManager.allCacheEntries(): List<CacheEntryEntity> = cacheDao.getAll()

/** Get total bytes currently cached (across all cached items). */
suspend fun CacheManager.totalCacheBytes(): Long = cacheDao.totalBytes()

/** Get count of cached items. */
suspend fun CacheManager.cacheCount(): Int = cacheDao.count()

/** The queries above as the block CacheManager runs: 0, 1, 4 all entries; 2, 5 total bytes; 3 count. */
class CacheQueryJob(
    private val manager: CacheManager,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2, 5 -> manager.totalCacheBytes()
        3 -> manager.cacheCount()
        else -> manager.allCacheEntries()
    }
}
