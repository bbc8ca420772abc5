package net.evvenia.statocyst.db;

import coroutines.Continuation;

public interface DownloadDao {
    Object get(String id, Continuation continuation);

    Object getAll(Continuation continuation);

    Object upsert(DownloadEntity downloadEntity, Continuation continuation);

    Object delete(String id, Continuation continuation);
}
