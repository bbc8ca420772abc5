/*
 * Wraps a PlaybackCallback and one id so voice-search resolution or radio playback can be
 * requested later.
 */
package app.playback

class FetchSuspendCall(private val store: PlaybackCallback, private val id: String) {

    suspend fun fetchVoice() = store.resolveVoiceSearch(id)

    suspend fun fetchRadio() = store.playRadio(id)
}
