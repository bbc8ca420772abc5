package net.evvenia.statocyst.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation last and returns Object, so Kotlin callers see suspend
 * functions. The result type is the Continuation's type argument.
 */
public interface MediaItemDao {
    Object getAll(Continuation<? super List<MediaItemEntity>> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object upsert(MediaItemEntity item, Continuation<? super Unit> continuation);

    Object getByPathKey(String pathKey, Continuation<? super MediaItemEntity> continuation);

    Object getById(String id,
        Continuation<? super MediaItemEntity> continuation);

    Object deleteById(String id, Continuation<? super Integer> continuation);

    Object deleteByIds(List<String> ids, Continuation<? super Integer> continuation);

    Object idsByServer(String serverId,
        Continuation<? super List<String>> continuation);

    Object jellyfinByTitle(String title, Continuation<? super List<MediaItemEntity>> continuation);

    Object unattributedRemoteIds(Continuation<? super List<String>> continuation);

    Object all(Continuation<? super List<MediaItemEntity>> continuation);

    /** Rows whose sourceKind is the given one, e.g. "local" or "jellyfin". */
    Object countByKind(String kind, Continuation<? super Integer> continuation);

    Object libraryStats(Continuation<? super LibraryStats> continuation);

    /** Up to limit playable music tracks other than the seed, closest to it first. */
    Object radio(String trackId, int limit, Continuation<? super List<MediaItemEntity>> continuation);

    Object deleteForServer(String serverId, Continuation<? super Integer> continuation);

    Object upsertAll(List<MediaItemEntity> items, Continuation<? super Unit> continuation);
}
