package app.download

import net.evvenia.statocyst.media.PlaybackService
import kotlin.coroutines.Continuation

internal class DownloadListCoroutine(
    private val target: Any,
    private val kind: Int
) : suspend () -> Any? {
    // Java builds the block as (target, continuation, kind); the continuation is always null.
    constructor(target: Any, continuation: Continuation<*>?, kind: Int) : this(target, kind)

    /**
     * Kind 0 needs a DownloadStore target; any other kind needs a PlaybackService.
     */
    override suspend operator fun invoke(): Any? = if (kind == 0) {
        (target as DownloadStore).downloadDao.getAll()
    } else {
        // A null restored queue throws instead of returning null.
        (target as PlaybackService).restoreQueue()
            ?: throw UnsupportedOperationException("nothing to resume")
    }

}
