package app.cache

import kotlinx.coroutines.delay
import net.evvenia.statocyst.db.CacheEntryEntity
import net.evvenia.statocyst.db.MediaItemEntity
import v.a_2
import v.v_2
import x.k_2
import x.m_2
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Store a track's cache entry, using [size] as both the download and the last-played time. */
suspend fun storeEntry(
    owner: CacheManager,
    trackId: String,
    file: File,
    media: MediaItemEntity,
    size: Long,
) {
    // sizeBytes is read from the file on disk, not from size, which fills both timestamps.
    // container falls back to media.ext when media.format is null.
    val entry = CacheEntryEntity(
        trackId = trackId,
        localPath = file.absolutePath,
        sizeBytes = file.length(),
        container = media.format ?: media.ext,
        createdAt = size,
        lastAccessAt = size,
    )
    owner.cacheDao.upsert(entry)
}

/** Optionally waits, then emits a new [m_2] built from [size] through [downloader] and stores it in [slot]. */
internal suspend fun fetchWindowInto(provider: () -> Boolean, size: Long, downloader: k_2, slot: a_2) {
    if (provider()) {
        delay(v_2.a)
    }
    val window = m_2(size)
    downloader.a(window)
    // slot.b is set only after downloader.a returns, so a throw there leaves slot unchanged.
    slot.b = window
}

/** storeEntry as the block CacheManager runs. */
class StoreEntryJob(
    private val owner: CacheManager,
    private val trackId: String,
    private val file: File,
    private val media: MediaItemEntity,
    private val now: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = storeEntry(owner, trackId, file, media, now)
}
