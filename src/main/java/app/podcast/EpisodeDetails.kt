package app.podcast

import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.db.PodcastEpisodeEntity

/** An episode row with its media row and the title of its feed, as the plugin's episodeJson reports it. */
data class EpisodeDetails(val episode: PodcastEpisodeEntity, val item: MediaItemEntity, val feedTitle: String)
