/*
 * Saves a new podcast feed with its episodes, or patches an existing feed's settings, each inside
 * a Room transaction on the repository's database, then resolves the call with the feed as
 * converted by the plugin. Both public methods parse their JSON strings before the transaction
 * opens, so malformed input throws a JSONException before anything is written. An unknown feed id
 * on the patch path makes the call resolve with a null feed rather than reject.
 */
package app.library.jobs

import androidx.room.withTransaction
import app.podcast.FeedSummary
import app.playback.saveFeed
import app.podcast.PodcastRepository
import app.util.parseMediaForm
import com.getcapacitor.PluginCall
import java.time.Instant
import net.evvenia.statocyst.plugin.StatocystPlugin
import org.json.JSONArray
import org.json.JSONObject

// Saves and edits podcast feeds in a database transaction and resolves the call with the feed.
internal class PodcastFeedCall {
    suspend fun saveFeedFromJson(
        plugin: StatocystPlugin,
        feedJson: String,
        episodesJson: String,
        call: PluginCall,
    ) {
        val repo: PodcastRepository = plugin.podcastRepo
        val feedObject = JSONObject(feedJson)
        val episodes = JSONArray(episodesJson)
        val feed =
            repo.database.withTransaction {
                repo.saveFeed(feedObject, episodes)
            }
        call.resolve(
            com.getcapacitor.JSObject().apply {
                put("feed", plugin.feedJson(feed))
            },
        )
    }

    suspend fun saveFeedFromPayload(
        plugin: StatocystPlugin,
        id: String,
        patchJson: String,
        call: PluginCall,
    ) {
        val repo: PodcastRepository = plugin.podcastRepo
        val patch = JSONObject(patchJson)
        val feed =
            repo.database.withTransaction {
                updateFeed(repo, id, patch)
            }
        call.resolve(
            com.getcapacitor.JSObject().apply {
                put("feed", feed?.let { plugin.feedJson(it) })
            },
        )
    }

    private suspend fun updateFeed(
        repo: PodcastRepository,
        feedId: String,
        payload: JSONObject,
    ): FeedSummary? {
        val dao = repo.database.podcastDao()
        // An unknown feed id returns null here, before any upsert, so nothing is written for it.
        val current = dao.getFeed(feedId) ?: return null
        // Each setting falls back to its current value when its key is absent from the payload, so
        // a patch of {"title":"X"} changes only the title and updatedAt. updatedAt is always
        // stamped with the current time.
        val updated = current.copy(
            title = payload.optString("title", current.title),
            refreshIntervalMinutes = payload.optInt("refreshIntervalMinutes", current.refreshIntervalMinutes),
            defaultSpeed = payload.optDouble("defaultSpeed", current.defaultSpeed),
            skipIntroSeconds = payload.optInt("skipIntroSeconds", current.skipIntroSeconds),
            skipOutroSeconds = payload.optInt("skipOutroSeconds", current.skipOutroSeconds),
            autoQueue = payload.optBoolean("autoQueue", current.autoQueue),
            episodeSort = payload.optString("episodeSort", current.episodeSort),
            subscribed = payload.optBoolean("subscribed", current.subscribed),
            updatedAt = Instant.now().toString(),
            defaultMediaForm = parseMediaForm(
                payload.optString("defaultMediaForm", current.defaultMediaForm),
            ),
        )
        dao.upsertFeed(updated)
        val eps = dao.listEpisodes(feedId)
        // The unplayed count comes from the feed's stored episodes, so 5 episodes with 2 played
        // give 3. The same count is passed for both of the summary's count arguments.
        val unplayed = eps.count { !it.played }
        return FeedSummary(updated, unplayed, unplayed)
    }
}
