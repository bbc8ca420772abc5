package app.download

import net.evvenia.statocyst.media.PlaybackService

internal class DownloadListCoroutine(
    private val target: Any,
    private val kind: Int
) {

    /**
     * Kind 0 needs a DownloadManager target; any other kind needs a PlaybackService.
     */
    suspend operator fun invoke(): Any? = if (kind == 0) {
        (target as DownloadManager).downloadDao.getAll()
    } else {
        // A null restored queue throws instead of returning null.
        PlaybackService.restoreQueue(target as PlaybackService)
            ?: throw UnsupportedOperationException("nothing to resume")
    }

}
