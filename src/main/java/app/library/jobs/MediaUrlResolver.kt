package app.library.jobs

import app.playback.StreamFailover
import app.refresh.DelayedRefresh
import com.getcapacitor.PluginCall
import java.io.File
import net.evvenia.statocyst.media.LocalMediaServer
import net.evvenia.statocyst.plugin.StatocystPlugin

// Resolves a playable URL for a media item: a downloaded or cached copy first (also of matching
// items), otherwise a stream, remote or on-disk URL taken from the item itself.
internal class MediaUrlResolver(
    private val plugin: StatocystPlugin,
    private val mediaId: String,
    private val call: PluginCall,
    private val budgetBytes: Long,
) {
    suspend fun run() {
        val dao = plugin.dao
        val item = dao.getById(mediaId)
        // A downloaded file wins over a cached one for the same id.
        var local = plugin.downloads.getDownloadedFile(mediaId) ?: plugin.cache.findCachedFile(mediaId)
        if (local == null && item != null) {
            // Matching items are searched only when the item exists and has no local copy of its
            // own; the first match with a downloaded or cached file is used.
            val matches = StreamFailover.findJellyfinMatches(plugin.dao, item)
            if (matches != null) {
                for (candidate in matches) {
                    val lid = plugin.downloads.getDownloadedFile(candidate.id)
                        ?: plugin.cache.findCachedFile(candidate.id)
                    if (lid != null) {
                        local = lid
                        break
                    }
                }
            }
        }
        // A local copy resolves with local true and never schedules a refresh.
        if (local != null) {
            val localPage = com.getcapacitor.JSObject()
            localPage.put("url", LocalMediaServer.localUri(plugin.context, local))
            localPage.put("local", true)
            call.resolve(localPage)
            return
        }

        // No local copy: build the URL from the item itself.
        val url = when {
            item == null -> null
            item.sourceKind.startsWith("jellyfin") -> StreamFailover.resolveStreamUrl(
                plugin.context,
                plugin.dao,
                item,
                false,
            )
            // Podcast paths are returned as-is only when they are http or https URLs; other
            // podcast paths fall through to the on-disk check.
            item.sourceKind == "podcast" &&
                (item.path.startsWith("http://") ||
                    item.path.startsWith("https://")) -> item.path
            else -> File(item.path).takeIf { it.isFile }?.let { LocalMediaServer.localUri(plugin.context, it) }
        }
        // A missing item or unreadable file resolves with a null url rather than rejecting.
        if (url == null) {
            val miss = com.getcapacitor.JSObject()
            miss.put("url", null as Any?)
            miss.put("local", false)
            call.resolve(miss)
            return
        }
        val remote = item != null &&
            (item.sourceKind.startsWith("jellyfin") || url == item.path)
        val out = com.getcapacitor.JSObject()
        out.put("url", url)
        // An on-disk path served through LocalMediaServer also counts as local.
        out.put("local", !remote)
        call.resolve(out)
        // The refresh starts only after the call has resolved, and only for remote items with a
        // positive cache budget.
        if (remote && budgetBytes > 0) {
            plugin.background(DelayedRefresh(plugin, mediaId, budgetBytes))
        }
    }
}
