package app.podcast

import net.evvenia.statocyst.db.PodcastFeedEntity

/** A stored feed with its episode counts, as the plugin's feedJson reports it. */
data class FeedSummary(val feed: PodcastFeedEntity, val unplayedCount: Int, val newEpisodeCount: Int)
