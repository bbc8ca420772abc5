package app.refresh

import app.cache.CacheManager
import net.evvenia.statocyst.plugin.StatocystPlugin

/**
 * Run after a track has been resolved to a stream: copies it into the offline cache, within
 * [budgetBytes], so that its next play is local.
 */
class DelayedRefresh(
    private val plugin: StatocystPlugin,
    private val trackId: String,
    private val budgetBytes: Long,
) : () -> Unit {
    override fun invoke() {
        CacheManager.fetchTrack(plugin.cache, trackId, budgetBytes)
    }
}
