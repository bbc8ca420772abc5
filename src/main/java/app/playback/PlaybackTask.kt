package app.playback

import android.util.Log
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.time.Instant
import kotlinx.coroutines.withContext
import app.imagecache.JellyfinSessions
import app.media.MediaItemRef
import app.media.importer.DuplicateDetector
import net.evvenia.statocyst.media.PlaybackService
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Output keeps input order; unresolvable items are logged and left out.
 */
internal suspend fun resolveItems(items: List<MediaItemRef>, service: PlaybackService): List<MediaItemRef> =
    items.mapNotNull {
        service.resolve(it) ?: run {
            Log.w("PlaybackService", "dropping unresolvable ${it.mediaId}")
            null
        }
    }

internal suspend fun StatocystPlugin.sendTracks(call: PluginCall) {
    val all = dao.getAll()
    // DuplicateDetector maps each duplicate's id to its canonical id; the groups collect the
    // duplicate ids under their canonical id.
    val music = all.filter { it.mediaKind == "music" }
    val duplicates = DuplicateDetector.findDuplicates(ArrayList(music))
    val groups = duplicates.entries.groupBy({ it.value }, { it.key })

    val lastPlayed = HashMap<String, Pair<Long, Int>>() // representative id -> (playedAt, playCount)
    // Plays of a duplicate count toward its canonical track. Each track keeps only its newest
    // play, and that play's own count, so counts are not summed.
    db.userDao().recents(200).forEach { r ->
        val rep = duplicates[r.trackId] ?: r.trackId
        val prev = lastPlayed[rep]
        if (prev == null || r.playedAt > prev.first) {
            lastPlayed[rep] = r.playedAt to r.playCount
        }
    }

    // Only canonical tracks are listed; their duplicates are reported as aliases.
    val canonical = music.filter { !duplicates.containsKey(it.id) }

    call.resolve(JSObject().apply {
        put("tracks", JSArray(canonical.map { entity ->
            trackJson(entity, lastPlayed[entity.id]?.let { Instant.ofEpochMilli(it.first).toString() }, lastPlayed[entity.id]?.second ?: 0).apply {
                groups[entity.id]?.let { put("aliases", JSArray(it)) }
            }
        }))
    })
}

// Removes a podcast episode on the repository's dispatcher and reports whether it was removed.
internal suspend fun StatocystPlugin.removePodcastEpisode(call: PluginCall, id: String) {
    val repo = podcastRepo
    val removed = withContext(repo.dbExecutor) { repo.database.podcastDao().deleteEpisode(id) > 0 }
    call.resolve(JSObject().apply { put("removed", removed) })
}

// Removes every track of the given server: its session, downloaded files and media rows.
internal suspend fun StatocystPlugin.removeServerTracks(serverId: String, call: PluginCall) {
    // Clear the stored session for this server. The media rows are removed below.
    JellyfinSessions.removeSession(context, serverId)

    val ids = dao.idsByServer(serverId).toMutableList()
    // The sessions are read under the shared lock. Missing prefs count as no sessions left.
    val remaining = synchronized(JellyfinSessions.lock) {
        val prefs = JellyfinSessions.openEncryptedPrefs(context)
        if (prefs == null) emptyList<Any>() else JellyfinSessions.parseSessions(prefs.getString("jellyfin_sessions", null))
    }
    // With no sessions left, remote rows that have no server are swept as well.
    if (remaining.isEmpty()) {
        ids += dao.unattributedRemoteIds()
    }
    // A failed file delete is ignored, so the remaining files and all rows are still removed.
    ids.forEach { runCatching { downloads.deleteDownload(it) } }
    // Rows are deleted at most 500 ids per call; 1,201 ids take three calls of 500, 500 and 201.
    ids.chunked(500).forEach { dao.deleteByIds(it) }

    notifyCacheChanged()
    call.resolve(JSObject().apply { put("removed", ids.size) })
}
