/*
 * Imports a server's audio items into plugin.dao page by page, then removes local items of that
 * server that the listing no longer contains. Each page's JSON items become server-scoped
 * entities, which are upserted and their ids collected. After the walk, stale ids lose their
 * downloads, cached files and rows. The call resolves with imported, total and removed counts.
 */
package app.library.jobs

import app.imagecache.JellyfinApi
import app.playback.PlaybackUtils
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.plugin.StatocystPlugin
import org.json.JSONObject

class LibrarySyncer(
    private val baseUrl: String,
    private val userId: String,
    private val accessToken: String,
    private val plugin: StatocystPlugin,
    private val serverId: String,
    private val serverName: String,
    private val call: PluginCall
) {

    suspend fun sync() {
        var total = 0
        var imported = 0
        var startIndex = 0
        val pageSize = 200
        val seenIds = HashSet<String>()

        while (true) {
            val url = "${baseUrl.trimEnd('/')}/Users/$userId/Items" +
                    "?Recursive=true&IncludeItemTypes=Audio" +
                    "&Fields=MediaSources,Genres&EnableImages=true" +
                    "&SortBy=SortName&SortOrder=Ascending" +
                    "&StartIndex=$startIndex&Limit=$pageSize"

            val (status, raw) = JellyfinApi.sendRequest("GET", url, accessToken)
            // A non-200 page throws, so no pruning runs, and rows upserted from earlier pages
            // stay.
            if (status != 200) {
                throw Exception("Browse failed (HTTP $status)")
            }

            val root = JSONObject(raw)
            val items = root.getJSONArray("Items")
            val page = ArrayList<JSONObject>()
            val n = items.length()
            for (i in 0 until n) {
                page.add(items.getJSONObject(i))
            }
            total = root.getInt("TotalRecordCount")

            for (item in page) {
                val entity = plugin.scopedToServer(plugin.jellyfinEntity(item, serverId, serverName))
                plugin.dao.upsert(entity)
                seenIds.add(entity.id)
                // This counts every upsert, so an item returned on two pages is counted twice
                // while seenIds holds it once.
                imported++
            }

            startIndex += n
            // The loop stops once the offset reaches the reported total, or on an empty page. With
            // a total of 450, pages of 200, 200 and 50 end at startIndex 450.
            if (!(startIndex < total && n > 0)) break
        }

        // Once every page has been read, prune this server's items that the
        // server no longer lists, together with their downloads and cached files.
        val removed = seenIds.takeIf { it.isNotEmpty() && startIndex >= total }?.let {
            // This block runs only if some id was seen, so an empty listing removes nothing.
            val toRemove = plugin.dao.idsByServer(serverId).filter { id -> id !in it }
            for (id in toRemove) {
                // Each delete is wrapped on its own, so one failure stops neither the others nor
                // the row deletion.
                runCatching { plugin.downloads.deleteDownload(id) }
            }
            for (id in toRemove) {
                runCatching { plugin.cache.findCachedFile(id)?.delete() }
            }
            // Rows are deleted in batches of 500: 1200 stale ids take calls of 500, 500 and 200.
            toRemove.chunked(500).forEach { chunk -> plugin.dao.deleteByIds(chunk) }
            toRemove.size
        } ?: 0

        if (imported > 0 || removed > 0) {
            PlaybackUtils.launchServiceTask()
        }

        val ret = JSObject()
        ret.put("imported", imported)
        ret.put("total", total)
        ret.put("removed", removed)
        call.resolve(ret)
    }
}
