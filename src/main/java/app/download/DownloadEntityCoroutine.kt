/*
 * Wraps one store operation as a suspend block picked by kind: upsert (0) or delete (1) of a
 * DownloadEntity, or otherwise an episode lookup by MediaItemEntity id. The entity is cast only on
 * invoke, so a kind that does not match the entity throws ClassCastException at that point.
 */
package app.download

import net.evvenia.statocyst.db.DownloadEntity
import net.evvenia.statocyst.db.MediaItemEntity
import kotlin.coroutines.Continuation

internal class DownloadEntityCoroutine(
    private val database: DownloadStore,
    private val entity: Any,
    private val kind: Int
) : suspend () -> Any? {
    // Java builds the block as (owner, entity, continuation, kind); the continuation is always null.
    constructor(database: DownloadStore, entity: Any, continuation: Continuation<*>?, kind: Int) :
        this(database, entity, kind)

    override suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            database.downloadDao.upsert(entity as DownloadEntity)
            // Yields Unit so that every branch returns a value.
            Unit
        }
        1 -> database.downloadDao.delete((entity as DownloadEntity).trackId)
        else -> database.database.podcastDao().getEpisodeByMediaItem(
            (entity as MediaItemEntity).id
        )
    }

}
