package app.media.importer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The importer's catalogue row of one id as a block to run: kind 1 reads it, kind 0 deletes it. */
class ImporterJob(
    private val importer: LocalMediaImporter,
    private val id: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 1) importer.mediaItemDao.getById(id) else importer.mediaItemDao.deleteById(id)
}
