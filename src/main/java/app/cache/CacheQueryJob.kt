package app.cache

import net.evvenia.statocyst.db.CacheEntryEntity

/** Get all cache entries. */
suspend fun CacheManager.allCacheEntries(): List<CacheEntryEntity> = cacheDao.getAll()

/** Get total bytes currently cached (across all cached items). */
suspend fun CacheManager.totalCacheBytes(): Long = cacheDao.totalBytes()

/** Get count of cached items. */
suspend fun CacheManager.cacheCount(): Int = cacheDao.count()
