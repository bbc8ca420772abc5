package app.library.jobs

import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Two repository lookups sharing one class, selected by [mode]:
 *
 *  - 0: resolves {episode} for [key], or no episode when the repository has none.
 *  - otherwise: resolves {episodes} with the repository's latest episodes for [key].
 */
class EpisodesLookupJob(
    private val mode: Int,
    private val call: PluginCall,
    private val key: String,
    private val plugin: StatocystPlugin,
) {
    suspend fun apply() {
        // Any mode other than 0 lists latest episodes, not only 1.
        when (mode) {
            0 -> {
                val episode = plugin.podcastRepo.getEpisodeDetails(key)
                val result = JSObject()
                // A missing episode resolves with a null episode, not a rejection.
                result.put("episode", episode?.let { plugin.episodeJson(it) })
                call.resolve(result)
            }
            else -> {
                // The order is kept as the repository returns it.
                val episodes = plugin.podcastRepo.getFeedEpisodeItems(key).map { plugin.episodeJson(it) }
                val result = JSObject()
                result.put("episodes", JSArray(episodes))
                call.resolve(result)
            }
        }
    }
}
