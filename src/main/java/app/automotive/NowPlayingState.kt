/*
 * Screen state is an immutable value, so every change builds a new instance: Kotlin callers use
 * the data class copy, and Java callers use copyWith, which picks each field by one bit of its
 * mask. The three notice flags are computed from their source fields when an instance is built, so
 * they always agree with the instance they belong to.
 */
package app.automotive

/**
 * Everything the Automotive screen shows: the home sections loaded from the library, the player's
 * current item and queue, and the driving, offline and stale-mix flags. HomeViewModel owns the
 * one instance (its `uiState`); NetworkStateListener and SwitchLambda1 replace it through
 * [copyWith].
 */
data class NowPlayingState(
    @JvmField val isLoading: Boolean,
    @JvmField val section: HomeTab,
    @JvmField val mixes: List<AutomotiveMix>,
    @JvmField val recents: List<AutomotiveRecent>,
    @JvmField val favorites: List<AutomotiveTrack>,
    @JvmField val songs: List<AutomotiveTrack>,
    @JvmField val shuffle: List<AutomotiveTrack>,
    @JvmField val currentTrack: AutomotiveTrack?,
    @JvmField val isPlaying: Boolean,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val upcoming: List<AutomotiveTrack>,
    @JvmField val isFavorite: Boolean,
    @JvmField val drivingMode: Boolean,
    @JvmField val mixUnavailable: Boolean,
    @JvmField val isOffline: Boolean,
    @JvmField val statusMessage: String?
) {
    /**
     * The flag is set in the constructor, and copy also goes through the constructor, so it
     * follows drivingMode in every copy. Because it is declared in the body, it is left out of
     * equals, hashCode and toString.
     */
    @JvmField val showsDrivingNotice: Boolean = drivingMode
    @JvmField val showsOfflineNotice: Boolean = isOffline
    @JvmField val showsStaleCarNotice: Boolean = mixUnavailable

    companion object {
        /** copy() for Java callers: bit i of [mask] set keeps field i of [state], clear takes the given value. */
        @JvmStatic
        fun copyWith(
            state: NowPlayingState,
            isLoading: Boolean,
            section: HomeTab?,
            mixes: List<AutomotiveMix>?,
            recents: List<AutomotiveRecent>?,
            favorites: List<AutomotiveTrack>?,
            songs: List<AutomotiveTrack>?,
            shuffle: List<AutomotiveTrack>?,
            currentTrack: AutomotiveTrack?,
            isPlaying: Boolean,
            position: Long,
            duration: Long,
            upcoming: List<AutomotiveTrack>?,
            isFavorite: Boolean,
            drivingMode: Boolean,
            mixUnavailable: Boolean,
            isOffline: Boolean,
            statusMessage: String?,
            mask: Int
        ): NowPlayingState {
            // Bit i is tested by shifting 1 left i places. For example, mask 0x101 (bits 0 and 8)
            // keeps isLoading and isPlaying from state and takes every other field from the
            // arguments. Bits above 16 are never tested.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Non-null fields taken from the arguments go through !!, so a clear bit paired with a
            // null section, list or upcoming argument throws. A clear bit for currentTrack or
            // statusMessage accepts null and stores it.
            return NowPlayingState(
                if (keep(0)) state.isLoading else isLoading,
                if (keep(1)) state.section else section!!,
                if (keep(2)) state.mixes else mixes!!,
                if (keep(3)) state.recents else recents!!,
                if (keep(4)) state.favorites else favorites!!,
                if (keep(5)) state.songs else songs!!,
                if (keep(6)) state.shuffle else shuffle!!,
                if (keep(7)) state.currentTrack else currentTrack,
                if (keep(8)) state.isPlaying else isPlaying,
                if (keep(9)) state.position else position,
                if (keep(10)) state.duration else duration,
                if (keep(11)) state.upcoming else upcoming!!,
                if (keep(12)) state.isFavorite else isFavorite,
                if (keep(13)) state.drivingMode else drivingMode,
                if (keep(14)) state.mixUnavailable else mixUnavailable,
                if (keep(15)) state.isOffline else isOffline,
                if (keep(16)) state.statusMessage else statusMessage
            )
        }
    }
}
