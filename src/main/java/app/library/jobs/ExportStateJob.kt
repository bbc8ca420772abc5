package app.library.jobs

import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Reports download and podcast feed state back to a plugin call.
 */
class ExportStateJob(
    private val plugin: StatocystPlugin,
    private val call: PluginCall,
) {
    suspend fun runDownloads() {
        // Built once so each download does a map lookup; a download whose track is gone gets null.
        val mediaForms = plugin.dao.getAll().associate { it.id to it.mediaForm }
        call.k(
            JSObject().apply {
                c(JSArray(plugin.downloads.listAll().map { plugin.downloadJson(it, mediaForms[it.trackId]) }), "downloads")
            },
        )
    }
    suspend fun runFeeds() {
        call.k(
            JSObject().apply { c(JSArray(plugin.podcastRepo.listFeeds().map(plugin::feedJson)), "feeds") },
        )
    }
}
