/*
 * Declares the queries over cache entries keyed by trackId: single and full lookups, upsert,
 * delete, total size, row count and a last-access touch, each delivering its result through the
 * given Continuation.
 */
package net.evvenia.statocyst.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface CacheDao {
    Object get(String trackId, Continuation<? super CacheEntryEntity> continuation);

    Object getAll(Continuation<? super List<CacheEntryEntity>> continuation);

    Object upsert(CacheEntryEntity cacheEntryEntity, Continuation<? super Unit> continuation);

    Object delete(String trackId, Continuation<? super Integer> continuation);

    Object totalBytes(Continuation<? super Long> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object touch(String trackId, long at, Continuation<? super Unit> continuation);
}
