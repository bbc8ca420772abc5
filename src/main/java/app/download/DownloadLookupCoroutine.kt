/*
 * Wraps one id-keyed store call as a suspend block picked by kind: 2 deletes the download, 3 reads
 * a media item, and 0, 1 and any other kind read the download record.
 */
package app.download

import kotlin.coroutines.Continuation

internal class DownloadLookupCoroutine(
    private val database: DownloadStore,
    private val downloadId: String,
    private val kind: Int
) : suspend () -> Any? {
    // Java builds the block as (owner, id, continuation, kind); the continuation is always null.
    constructor(database: DownloadStore, downloadId: String, continuation: Continuation<*>?, kind: Int) :
        this(database, downloadId, kind)

    override suspend operator fun invoke(): Any? = when (kind) {
        0 -> database.downloadDao.get(downloadId)
        1 -> database.downloadDao.get(downloadId)
        2 -> database.downloadDao.delete(downloadId)
        // Reads mediaItemDao rather than downloadDao, so here the id is looked up as a media item.
        3 -> database.mediaItemDao.getById(downloadId)
        else -> database.downloadDao.get(downloadId)
    }

}
