package app.cache;

import app.playback.ArtworkResolver;

/**
 * Fills the offline cache with one upcoming track (PlaybackListener queues one per item ahead on
 * ArtworkResolver's executor); the budget caps what the cache may hold.
 */
public final class PrefetchTask implements Runnable {
    public final ArtworkResolver resolver;
    public final String trackId;
    public final long budget;
    public final int kind;

    public PrefetchTask(ArtworkResolver resolver, String trackId, long budget, int kind) {
        this.resolver = resolver;
        this.trackId = trackId;
        this.budget = budget;
        this.kind = kind;
    }

    @Override
    public void run() {
        CacheManager.fetchTrack(resolver.mediaCache.getValue(), trackId, budget);
    }
}
