/*
 * Declares lookup by id, listing, upsert and delete of DownloadEntity records, each delivering its
 * result through a Continuation, in the same way as CacheDao.
 */
package net.evvenia.statocyst.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface DownloadDao {
    Object get(String id, Continuation<? super DownloadEntity> continuation);

    Object getAll(Continuation<? super List<DownloadEntity>> continuation);

    Object upsert(DownloadEntity downloadEntity, Continuation<? super Unit> continuation);

    Object delete(String id, Continuation<? super Integer> continuation);
}
