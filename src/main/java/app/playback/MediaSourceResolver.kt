package app.playback

import android.content.Context
import android.net.ConnectivityManager
import net.evvenia.statocyst.db.DownloadEntity
import net.evvenia.statocyst.db.MediaItemEntity
import net.evvenia.statocyst.media.LocalMediaServer
import java.io.File

/**
 * Resolves one track ID to a [PreparedTrack] the player can consume:
 * - Prefers a local file (download, then cache, then the same for the
 *   item's Jellyfin matches).
 * - For Jellyfin items without a local copy, picks direct or transcoded
 *   delivery and asks [StreamFailover] for the stream URL.
 * - Podcasts play their URL or local file; anything else plays its path.
 */
internal class MediaSourceResolver(
    private val owner: ArtworkResolver,
    private val mediaId: String,
    // null = follow quality preference; set = caller forced a level.
    private val deliveryMode: StreamMode?,
    // When set, streams above the direct-play ceiling are always transcoded.
    private val allowTranscode: Boolean,
) {
    private val mediaItemDao get() = owner.mediaItemDao.value

    suspend fun resolve(): PreparedTrack? {
        val item = mediaItemDao.getById(mediaId) ?: return null
        // Kept apart from localFile because the audio-only profile check below applies only to
        // this item's own download. It doesn't apply to a cache hit or a match's file.
        val downloaded = owner.downloadManager.value.getDownloadedFile(mediaId)
        var localFile = downloaded
        if (localFile == null) {
            localFile = owner.mediaCache.value.findCachedFile(mediaId)
        }
        if (localFile == null) {
            // Cross-ID fallback for Jellyfin items.
            val matches = StreamFailover.findJellyfinMatches(mediaItemDao, item)
            // The first match with a downloaded or cached file wins, in the order
            // findJellyfinMatches returns them.
            for (candidate in matches) {
                val f = owner.downloadManager.value.getDownloadedFile(candidate.id)
                    ?: owner.mediaCache.value.findCachedFile(candidate.id)
                if (f != null) { localFile = f; break }
            }
        }
        if (localFile != null) {
            var localMediaForm = item.mediaForm
            if (downloaded != null) {
                val downloads = owner.downloadManager.value
                val dl: DownloadEntity? = downloads.downloadDao.get(mediaId)
                if (dl?.profile == "audio-only") localMediaForm = "audio"
            }
            // A local file that can't be served yields null. It doesn't fall through to streaming.
            val uri = LocalMediaServer.localUri(owner.appContext.applicationContext, localFile) ?: return null
            return PreparedTrack(item, uri, false, false, localMediaForm, 0)
        }
        return when {
            item.sourceKind.startsWith("jellyfin") -> {
                // null = follow user's quality pref; non-null = caller forced a level.
                val appCtx = owner.appContext
                val effectiveMode = deliveryMode ?: chooseDeliveryMode(appCtx, item)
                val useTranscode = effectiveMode == StreamMode.TRANSCODE
                val url = StreamFailover.resolveStreamUrl(appCtx, mediaItemDao, item, useTranscode)
                // Without a stream URL the track is unplayable. No local retry happens here.
                if (url != null) PreparedTrack(item, url, true, useTranscode, null, 0)
                else null
            }
            item.sourceKind == "podcast" -> {
                val path = item.path
                // Remote episode URLs are passed through unchecked.
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    PreparedTrack(item, path, true, false, null, 0)
                } else {
                    // A path that isn't an existing regular file ends in null.
                    val file = File(path).takeIf { it.isFile }
                    val uri = file?.let { LocalMediaServer.localUri(owner.appContext.applicationContext, it) }
                    // No playable podcast file: try the item's path like any local item.
                    uri?.let { PreparedTrack(item, it, false, false, null, 0) }
                        ?: File(item.path).takeIf { it.isFile }
                            ?.let { LocalMediaServer.localUri(owner.appContext.applicationContext, it) }
                            ?.let { PreparedTrack(item, it, false, false, null, 0) }
                }
            }
            else -> {
                val file = File(item.path).takeIf { it.isFile }
                val uri = file?.let { LocalMediaServer.localUri(owner.appContext.applicationContext, it) }
                uri?.let { PreparedTrack(item, it, false, false, null, 0) }
            }
        }
    }

    // Declared bitrate (bits/s) up to which a stream always plays direct.
    private val DIRECT_MAX_BPS = 230_400.0

    /**
     * Picks transcode only when the quality preference is "auto", the bitrate is above
     * [DIRECT_MAX_BPS], and either transcoding is forced or the bandwidth can't cover it.
     */
    private fun chooseDeliveryMode(appCtx: android.content.Context, item: MediaItemEntity): StreamMode {
        // An unset preference counts as "lossless", so only an explicit "auto" can lead to
        // transcoding.
        val txOnly = appCtx.getSharedPreferences("statocyst", Context.MODE_PRIVATE)
            .getString("quality", "lossless") == "auto"
        // Prefer declared bitrate; fall back to an estimate from the codec.
        val declaredBitsPerSec = item.bitrate?.takeIf { it > 0 }?.toLong() ?: run {
            // Lossless codecs are assumed at 1 Mbit/s, anything else at 320 kbit/s.
            when ((item.codec ?: item.format ?: item.ext).lowercase()) {
                "flac", "alac", "ape", "wv", "wav", "aiff", "wave" -> 1_000_000L
                else -> 320_000L
            }
        }
        // Player's measured bandwidth estimate, if any.
        val rigBw = PlaybackUtils.cachedProvider?.bitrateEstimate?.takeIf { it > 0L }
        // Fall back to Android's own LinkDownstreamBandwidthKbps estimate.
        val networkBw = rigBw ?: run {
            val cm = appCtx.getSystemService(ConnectivityManager::class.java)
            val link = cm?.getNetworkCapabilities(cm.activeNetwork)
            val reportedKbps = link?.linkDownstreamBandwidthKbps
            // Converted from kbit/s to bits/s so it compares with the bitrate. A zero or missing
            // report counts as unknown.
            if (reportedKbps != null && reportedKbps > 0) reportedKbps * 1000L else null
        }
        if (!txOnly) {
            // Any quality other than "auto" always plays direct.
            return StreamMode.DIRECT
        }
        val targetBps = declaredBitsPerSec.toDouble()
        val safeForDirect = targetBps <= DIRECT_MAX_BPS
        if (safeForDirect) return StreamMode.DIRECT
        // Forced transcoding skips the bandwidth check.
        if (allowTranscode) return StreamMode.TRANSCODE
        // With no bandwidth estimate at all, playback stays direct. Example: 320,000 bits/s needs
        // at least 368,000 bits/s available, and 1,000,000 needs 1,150,000.
        val actualBps = networkBw ?: return StreamMode.DIRECT
        // Direct only when the bandwidth covers the bitrate with 15% headroom.
        return if (actualBps.toDouble() >= targetBps * 1.15) StreamMode.DIRECT
        else StreamMode.TRANSCODE
    }
}
