package net.evvenia.statocyst.db;

import coroutines.Continuation;

public interface CacheDao {
    Object get(String trackId, Continuation continuation);

    Object getAll(Continuation continuation);

    Object upsert(CacheEntryEntity cacheEntryEntity, Continuation continuation);

    Object delete(String trackId, Continuation continuation);

    Object totalBytes(Continuation continuation);

    Object count(Continuation continuation);

    Object touch(String trackId, long at, Continuation continuation);
}
