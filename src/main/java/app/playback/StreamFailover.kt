package app.playback

import android.content.Context
import app.imagecache.JellyfinSessions
import app.media.importer.DuplicateDetector
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import net.evvenia.statocyst.db.MediaItemDao
import net.evvenia.statocyst.db.MediaItemEntity

/**
 * Picks the best Jellyfin source for a track. Server probes run in parallel; the first reachable
 * server wins. Probe outcomes are cached per `serverId`.
 */
object StreamFailover {

    /** How long a cached successful probe lets a server be picked without probing again. */
    private const val PROBE_TTL_MS = 60_000L

    /** How long a cached failed probe keeps a server out of the next probe round. */
    private const val PROBE_FAILED_TTL_MS = 30_000L

    /** Probe outcomes keyed by serverId, stored as `(reachable, probedAtMs)`. */
    val probeCache = ConcurrentHashMap<String, Pair<Boolean, Long>>()

    /**
     * Jellyfin tracks on other servers that duplicate [track] (same dedupe key and matching
     * duration), at most one per server.
     */
    suspend fun findJellyfinMatches(dao: MediaItemDao, track: MediaItemEntity): List<MediaItemEntity> {
        if (!track.sourceKind.contains("jellyfin") || track.title.isEmpty()) return emptyList()
        val candidates = dao.jellyfinByTitle(track.title)
        val key = DuplicateDetector.dedupeKey(track) ?: return emptyList()
        // Seeding with the track's own server drops matches on it. Sorting by serverId then id
        // keeps the lowest-id match per server.
        val seenServers = hashSetOf(track.serverId)
        return candidates
            .filter { it.id != track.id && DuplicateDetector.dedupeKey(it) == key && DuplicateDetector.durationsMatch(track, it) }
            .sortedWith(compareBy<MediaItemEntity>({ it.serverId }, { it.id }))
            .filter { seenServers.add(it.serverId) }
    }

    suspend fun resolveStreamUrl(
        context: Context,
        dao: MediaItemDao,
        track: MediaItemEntity,
        preferMp3: Boolean
    ): String? {
        val candidates = buildList {
            JellyfinSessions.getSessionForTrack(context, track)?.let { add(Candidate(track, it)) }
            for (c in findJellyfinMatches(dao, track)) {
                JellyfinSessions.getSessionByServerId(context, c.serverId)?.let { add(Candidate(c, it)) }
            }
        }
        // When every probe fails, the first candidate is used anyway. Null comes back only when no
        // server session was found.
        // The probe's body is ConnectionProbe, the bound reference to httpProbe.
        val httpProbe = ConnectionProbe(this, StreamFailover::class.java, "httpProbe", "httpProbe(Lapp/playback/Candidate;)Z")
        val winner = pickCandidate(candidates, { c -> httpProbe.g(c, null) as Boolean }) ?: candidates.firstOrNull() ?: return null
        return buildUrl(winner.session.url, winner.resolveKey(), preferMp3)
    }

    /**
     * Pick a playable candidate from [candidates]. A candidate whose server has a fresh reachable
     * cache entry wins without probing. Otherwise candidates with a fresh failed entry are skipped
     * (unless that leaves none) and the rest are probed in parallel; the first reachable one wins
     * and the remaining probes are cancelled. Returns null when no probe succeeds.
     */
    suspend fun pickCandidate(
        candidates: List<Candidate>,
        probe: (Candidate) -> Boolean,
        now: () -> Long = { System.currentTimeMillis() }
    ): Candidate? {
        // Zero or one candidate is returned without probing or touching the cache.
        if (candidates.size <= 1) return candidates.firstOrNull()
        // Pick any candidate with a still-fresh "reachable" cache entry first; the connect should
        // not pay for a probe in the common case.
        val nowMs = now()
        val fresh = candidates.firstOrNull { c ->
            val (reachable, ts) = probeCache[c.session.serverId] ?: return@firstOrNull false
            reachable && nowMs - ts < PROBE_TTL_MS
        }
        if (fresh != null) return fresh

        // Otherwise probe the not-recently-failed candidates in parallel.
        val toProbe = candidates.filter { cand ->
            val cached = probeCache[cand.session.serverId]
            // Recent failures sit out: a server that failed at t=0 is skipped until t=30000.
            // Unprobed servers, stale reachable ones and older failures are probed.
            cached == null || cached.first || nowMs - cached.second >= PROBE_FAILED_TTL_MS
        }
        // If every candidate failed recently, all are probed rather than none.
        val finalList = if (toProbe.isNotEmpty()) toProbe else candidates
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val winner = CompletableDeferred<Candidate?>()
        val probes = finalList.map { c ->
            scope.launch {
                val reachable = probe(c)
                probeCache[c.session.serverId] = Pair(reachable, now())
                // complete only takes effect once, so the earliest reachable probe wins.
                if (reachable) winner.complete(c)
            }
        }
        // If all probes finish without a winner, complete with null so awaiting parties
        // don't hang indefinitely.
        scope.launch {
            probes.joinAll()
            // This is a no-op if a probe already completed winner.
            winner.complete(null)
        }
        val result = winner.await()
        // This stops probes still pending. probe is a plain function, so one already running is
        // not interrupted and still writes its cache entry.
        scope.cancel()
        return result
    }

    private fun buildUrl(serverUrl: String, itemId: String, preferMp3: Boolean): String {
        // A url ending in '/' still gets a single slash before Audio.
        val base = serverUrl.trimEnd('/')
        return if (preferMp3) {
            "$base/Audio/$itemId/stream.mp3?audioCodec=mp3&audioBitRate=192000"
        } else {
            "$base/Audio/$itemId/stream?static=true"
        }
    }
}
