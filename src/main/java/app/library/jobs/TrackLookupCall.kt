/*
 * Builds a radio-style track list for a query, capped by the given limit, by running
 * RadioMixBuilder over a LibraryReader. It then resolves the call with the track ids and the
 * result's source, or rejects it when the builder finds nothing.
 */
package app.library.jobs

import app.radio.RadioMixBuilder
import app.library.LibraryReader
import com.getcapacitor.JSArray
import com.getcapacitor.PluginCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.evvenia.statocyst.plugin.StatocystPlugin

// Looks up track ids for a query on the IO dispatcher and resolves them with their source.
internal class TrackLookupCall(
    private val limit: Int,
    private val call: PluginCall,
    private val query: String,
    private val plugin: StatocystPlugin,
) {
    suspend fun run() {
        val helper = LibraryReader(plugin.context)
        // Only the build runs on the IO dispatcher. The reject or resolve below happens back on
        // the caller's context.
        val result = withContext(Dispatchers.IO) { RadioMixBuilder(helper, limit, query).build() }
        if (result == null) {
            call.reject("Track not found")
            return
        }
        val ids = JSArray()
        for (id in result.trackIds) {
            ids.put(id)
        }
        val out = com.getcapacitor.JSObject()
        out.put("trackIds", ids)
        out.put("source", result.source)
        call.resolve(out)
    }
}
