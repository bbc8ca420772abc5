package app.library.jobs

import android.content.Context
import app.podcast.PodcastRepository
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.time.Instant
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Two direct DAO operations sharing one class, selected by [mode]:
 *
 *  - 0: resolves the user state ({seeded, favorites}); [host] is the plugin and [subject] the call.
 *    Failures reject the call.
 *  - 1: sets the played state of an episode and returns the refreshed episode; [host] is the
 *    repository and [subject] the track id.
 */
class UserStateJob private constructor(
    private val mode: Int,
    private val host: Any,
    private val subject: Any,
    private val played: Boolean,
) {
    constructor(call: PluginCall, plugin: StatocystPlugin) : this(0, plugin, call, false)

    constructor(repo: PodcastRepository, trackId: String, played: Boolean) : this(1, repo, trackId, played)

    suspend fun apply(): Any? {
        // Mode 0 returns Unit. Mode 1 returns the episode or null, which callers cast.
        return when (mode) {
            0 -> {
                // These casts hold because each private constructor pairs its types with its mode.
                val call = subject as PluginCall
                val plugin = host as StatocystPlugin
                try {
                    // When the flag was never written, this reads false.
                    val seeded = plugin.context.getSharedPreferences("statocyst", Context.MODE_PRIVATE)
                        .getBoolean("user_state_seeded", false)
                    val favorites = plugin.db.userDao().favorites().map { it.trackId }
                    val result = JSObject()
                    result.put("seeded", seeded)
                    result.put("favorites", JSArray(favorites))
                    call.resolve(result)
                } catch (e: Exception) {
                    call.reject(e.message ?: "getUserState failed", null, e)
                }
                Unit
            }
            else -> {
                val repo = host as PodcastRepository
                val trackId = subject as String
                // The timestamp is the ISO-8601 UTC text of Instant.toString.
                repo.database.podcastDao().setPlayed(trackId, played, played, Instant.now().toString())
                // Re-read after the update so the result reflects the new state. It is null when
                // the track is unknown.
                repo.getEpisodeDetails(trackId)
            }
        }
    }
}
