/*
 * Decides whether a batch of library items may be downloaded and, if so, queues them. It estimates
 * the batch size from the items found in plugin.dao and adds bytes already pending. It then checks
 * the result against free space on the internal files volume and against an offline limit. A
 * refusal rejects the call with code DOWNLOAD_POLICY. Otherwise each id gets its settings in
 * DownloadManager's maps, the ids are enqueued, and the call resolves with the queue snapshot.
 */
package app.library.jobs

import android.os.StatFs
import app.download.Decision
import app.download.DownloadManager
import app.download.DownloadQuality
import app.util.formatBytes
import com.getcapacitor.PluginCall
import net.evvenia.statocyst.downloads.DownloadService
import net.evvenia.statocyst.plugin.StatocystPlugin

class DownloadSpaceCheck(
    private val ids: ArrayList<String>,
    private val plugin: StatocystPlugin,
    private val maxBytes: Long,
    private val call: PluginCall,
    private val settings: DownloadQuality,
    private val overwrite: Boolean
) {

    suspend fun check() {
        // Ids with no stored item are dropped here, so they add nothing to the estimate.
        val items = ids.mapNotNull { plugin.dao.getById(it) }

        // Estimate the batch's total bytes: a capped quality's bitrate x
        // duration, else the source size, else the item's own bitrate x
        // duration, else a flat 8 MiB per track.
        val totalEstimatedBytes = items.fold(0L) { acc, item ->
            val declared = item.sizeBytes
            val bitrate = item.bitrate
            val duration = item.durationMs
            val cap = settings.maxBitrate
            val estimatedBytes = when {
                cap != null && duration > 0 ->
                    cap.toLong() / 8L * (duration / 1000)
                declared > 0 -> declared
                bitrate != null && bitrate > 0 && duration > 0 ->
                    bitrate.toLong() / 8L * (duration / 1000)
                else -> 8388608L
            }
            acc + estimatedBytes
        }
        // Include what earlier jobs already have queued.
        val inFlightBytes = plugin.downloads.pendingTotals().second
        val availableBytes = StatFs(plugin.context.filesDir.absolutePath).availableBytes
        var decision = Decision.ALLOWED
        // A zero estimate, as when no items were found, skips both checks and stays allowed.
        if (totalEstimatedBytes > 0L) {
            // A negative pending total counts as zero.
            val projectedBytes = (if (inFlightBytes < 0L) 0L else inFlightBytes) + totalEstimatedBytes
            // Keep 500 MiB free for the app and the rest of the device.
            if (projectedBytes + 524288000L > availableBytes) {
                decision = Decision(
                    "Not enough free space: this needs " + formatBytes(totalEstimatedBytes) +
                        " and the device has " + formatBytes(availableBytes) +
                        " free. Keep " + formatBytes(524288000L) + " for the app and other work.",
                    false
                )
            } else {
                // The offline limit defaults to 10 GiB and never exceeds a
                // quarter of the free space.
                val limit = minOf(
                    if (maxBytes <= 0L) 10737418240L else maxBytes,
                    (if (availableBytes >= 0L) availableBytes else 0L) / 4
                )
                // Example: maxBytes 0 and 20 GiB free gives min(10 GiB, 5 GiB) = 5 GiB. This total
                // includes pending bytes, while the first message reports only the new batch.
                if (projectedBytes > limit) {
                    decision = Decision(
                        "These downloads would use " + formatBytes(projectedBytes) + ", over the " +
                            formatBytes(limit) +
                            " offline limit. Remove something or raise the limit in Settings \u2192 Storage.",
                        false
                    )
                }
            }
        }

        if (!decision.allowed) {
            call.reject(
                decision.reason ?: "Not enough space for these downloads",
                "DOWNLOAD_POLICY",
                null as Exception?
            )
            return
        }

        // Remember each item's quality and overwrite choice before queueing.
        val context = plugin.context
        // Entries are written for every requested id, including ids the lookup above dropped.
        ids.forEach {
            DownloadManager.sourceMap[it] = settings
            DownloadManager.wifiOnlyFlags[it] = overwrite
        }
        val added = DownloadManager.INSTANCE.getInstance(context).enqueue(
            ids, true)
        // enqueue returns how many ids were added. The service starts only when that count is
        // above zero, but the call resolves either way with the snapshot plus that count.
        if (added > 0) {
            DownloadService.start(context)
        }
        val ret = plugin.queueSnapshotJson(DownloadManager.INSTANCE.getInstance(context).snapshot())
        ret.put("added", added)
        call.resolve(ret)
    }
}
