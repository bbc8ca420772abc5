package app.download

import net.evvenia.statocyst.db.DownloadEntity
import net.evvenia.statocyst.db.MediaItemEntity

internal class DownloadEntityCoroutine(
    private val database: DownloadManager,
    private val entity: Any,
    private val kind: Int
) {

    /**
     * Kinds 0 and 1 need a DownloadEntity, others a MediaItemEntity; a mismatch throws
     * ClassCastException.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            database.downloadDao.upsert(entity as DownloadEntity)
            // Gives the upsert branch a Unit result.
            Unit
        }
        1 -> database.downloadDao.delete((entity as DownloadEntity).trackId)
        else -> database.appDatabase.podcastDao().getEpisodeByMediaItem(
            (entity as MediaItemEntity).id
        )
    }

}
