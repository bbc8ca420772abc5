package net.evvenia.statocyst.db;

import java.util.List;

import async.Completion;

/**
 * Each method takes a Completion last and returns Object. The result type is not in the signature,
 * so callers must know it per method.
 */
public interface MediaItemDao {
    Object getAll(Completion continuation);

    Object count(Completion continuation);

    Object upsert(MediaItemEntity item, Completion continuation);

    Object getByPathKey(String pathKey, Completion continuation);

    Object getById(String id,
        Completion continuation);

    Object deleteById(String id, Completion continuation);

    Object deleteByIds(List<String> ids, Completion continuation);

    Object idsByServer(String serverId,
        Completion continuation);

    Object jellyfinByTitle(String title, Completion continuation);

    Object unattributedRemoteIds(Completion continuation);
}
