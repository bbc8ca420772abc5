/*
 * A player listener that ignores event details. For any batch of events, loading change or media
 * item change, it asks the owning HomeViewModel to resync its playback state.
 */
package app.automotive;

import player.MediaItemRef;
import player.PlayerEvents;
import player.PlayerListener;
import player.PlayerRef;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventForwarder implements PlayerListener {
    public final HomeViewModel viewModel;

    public PlayerEventForwarder(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onEvents(PlayerRef player, PlayerEvents events) {
        // Only the player is null-checked; events is never read.
        Intrinsics.checkNotNull(player, "player");
        this.viewModel.syncPlaybackState();
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        this.viewModel.syncPlaybackState();
    }

    @Override
    public final void onMediaItemChanged(int reason, MediaItemRef mediaItem) {
        this.viewModel.syncPlaybackState();
    }
}
