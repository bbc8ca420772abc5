/*
 * Declares the podcast data operations that Kotlin callers see as suspend functions. Feeds and
 * episodes each have upsert, lookup and delete, and episodes can also be found by feed plus guid
 * or by media item. The queue can be upserted, listed or cleared. Playback state is saved whole or
 * changed one field at a time through setResume, setPlayed and markStarted, and directory cache
 * entries are keyed by provider and queryKey. Writes report Unit, while deletes report an Integer.
 */
package net.evvenia.statocyst.db;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Feeds, episodes, the queue, playback state and a directory cache. Every result is delivered
 * through the Continuation, with Object as the return type.
 */
public interface PodcastDao {
    Object upsertFeed(PodcastFeedEntity feed, Continuation<? super Unit> continuation);

    Object listFeeds(Continuation<? super List<PodcastFeedEntity>> continuation);

    Object getFeed(String feedId,
        Continuation<? super PodcastFeedEntity> continuation);

    Object getFeedByUrl(String url,
        Continuation<? super PodcastFeedEntity> continuation);

    /**
     * Reports an Integer through the continuation. Episodes have their own deleteEpisodesForFeed.
     */
    Object deleteFeed(String feedId, Continuation<? super Integer> continuation);

    Object upsertEpisode(PodcastEpisodeEntity episode,
        Continuation<? super Unit> continuation);

    Object listEpisodes(String feedId,
        Continuation<? super List<PodcastEpisodeEntity>> continuation);

    Object getEpisode(String episodeId,
        Continuation<? super PodcastEpisodeEntity> continuation);

    /**
     * An episode is found by the pair of feedId and guid, not by guid alone.
     */
    Object getEpisodeByGuid(String feedId, String guid,
        Continuation<? super PodcastEpisodeEntity> continuation);

    Object getEpisodeByMediaItem(String mediaItemId,
        Continuation<? super PodcastEpisodeEntity> continuation);

    Object deleteEpisode(String episodeId, Continuation<? super Integer> continuation);

    Object deleteEpisodesForFeed(String feedId,
        Continuation<? super Integer> continuation);

    Object upsertQueueEntry(PodcastQueueEntryEntity entry,
        Continuation<? super Unit> continuation);

    Object listQueue(Continuation<? super List<PodcastQueueEntryEntity>> continuation);

    Object clearQueue(Continuation<? super Unit> continuation);

    Object savePlaybackState(PodcastPlaybackStateEntity state,
        Continuation<? super Unit> continuation);

    Object getPlaybackState(
        Continuation<? super PodcastPlaybackStateEntity> continuation);

    /**
     * Sets the resume position in milliseconds, with updatedAt passed as a string.
     */
    Object setResume(String episodeId, long positionMs, String updatedAt,
        Continuation<? super Unit> continuation);

    /**
     * Sets played and finished in one call, with playedAt passed as a string.
     */
    Object setPlayed(String episodeId, boolean played, boolean finished,
        String playedAt, Continuation<? super Unit> continuation);

    Object markStarted(String episodeId, String playedAt,
        Continuation<? super Unit> continuation);

    Object saveDirectoryCache(PodcastDirectoryCacheEntity cache,
        Continuation<? super Unit> continuation);

    /**
     * A cache entry is found by the pair of provider and queryKey.
     */
    Object getDirectoryCache(String provider, String queryKey,
        Continuation<? super PodcastDirectoryCacheEntity> continuation);

    /** The subscribed feeds, by title. */
    Object getPodcasts(Continuation<? super List<PodcastFeedEntity>> continuation);

    /** The number of episodes stored per feed id; feeds without episodes are absent. */
    Object getEpisodeCounts(Continuation<? super Map<String, Integer>> continuation);
}
