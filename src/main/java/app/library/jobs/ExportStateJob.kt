/*
 * Answers a plugin call with JSON snapshots of stored state. runDownloads pairs each verified
 * download with the media form of its track, and runFeeds lists the podcast feed summaries. Each
 * method resolves the call once and keeps no state of its own.
 */
package app.library.jobs

import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.db.DownloadEntity
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Reports download and podcast feed state back to a plugin call.
 */
class ExportStateJob(
    private val plugin: StatocystPlugin,
    private val call: PluginCall,
) {
    suspend fun runDownloads() {
        // Maps track id to media form; a download whose track is not found gets a null media form.
        val mediaForms = plugin.dao.getAll().associate { it.id to it.mediaForm }
        call.resolve(
            JSObject().apply {
                put("downloads", JSArray(plugin.downloads.verifiedDownloads.map { plugin.downloadJson(it as DownloadEntity, mediaForms[it.trackId]) }))
            },
        )
    }
    suspend fun runFeeds() {
        call.resolve(
            JSObject().apply { put("feeds", JSArray(plugin.podcastRepo.getFeedSummaries().map(plugin::feedJson))) },
        )
    }
}
