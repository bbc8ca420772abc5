package net.evvenia.statocyst.db;

import async.Completion;

/**
 * Feeds, episodes, the queue, playback state and a directory cache. Every result is delivered
 * through the Completion, with Object as the return type.
 */
public interface PodcastDao {
    Object upsertFeed(PodcastFeedEntity feed, Completion continuation);

    Object listFeeds(Completion continuation);

    Object getFeed(String feedId,
        Completion continuation);

    Object getFeedByUrl(String url,
        Completion continuation);

    Object deleteFeed(String feedId, Completion continuation);

    Object upsertEpisode(PodcastEpisodeEntity episode,
        Completion continuation);

    Object listEpisodes(String feedId,
        Completion continuation);

    Object getEpisode(String episodeId,
        Completion continuation);

    /**
     * A guid is looked up within one feed, so the same guid under two feeds gives two different
     * episodes.
     */
    Object getEpisodeByGuid(String feedId, String guid,
        Completion continuation);

    Object getEpisodeByMediaItem(String mediaItemId,
        Completion continuation);

    Object deleteEpisode(String episodeId, Completion continuation);

    Object deleteEpisodesForFeed(String feedId,
        Completion continuation);

    Object upsertQueueEntry(PodcastQueueEntryEntity entry,
        Completion continuation);

    Object listQueue(Completion continuation);

    Object clearQueue(Completion continuation);

    Object savePlaybackState(PodcastPlaybackStateEntity state,
        Completion continuation);

    Object getPlaybackState(
        Completion continuation);

    /**
     * positionMs is in milliseconds, and updatedAt is passed as a string rather than a time type.
     */
    Object setResume(String episodeId, long positionMs, String updatedAt,
        Completion continuation);

    /**
     * played and finished are set as separate flags, so one can be true while the other is false.
     */
    Object setPlayed(String episodeId, boolean played, boolean finished,
        String playedAt, Completion continuation);

    Object markStarted(String episodeId, String playedAt,
        Completion continuation);

    Object saveDirectoryCache(PodcastDirectoryCacheEntity cache,
        Completion continuation);

    /**
     * The cache is keyed by both provider and queryKey, so the same query under two providers is
     * looked up separately.
     */
    Object getDirectoryCache(String provider, String queryKey,
        Completion continuation);
}
