package app.download

internal class DownloadLookupCoroutine(
    private val database: DownloadManager,
    private val downloadId: String,
    private val kind: Int
) {

    /**
     * Kinds 0, 1 and any unknown kind fetch the download; only kind 2 deletes.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> database.downloadDao.get(downloadId)
        1 -> database.downloadDao.get(downloadId)
        2 -> database.downloadDao.delete(downloadId)
        3 -> database.mediaItemDao.getById(downloadId)
        else -> database.downloadDao.get(downloadId)
    }

}
