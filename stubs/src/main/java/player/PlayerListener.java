// Bridge: androidx.media3.common.Player.Listener under an invented name; the files' methods take wrapped arguments in
// another order (onMediaItemChanged(reason, item)) and another name (onLoadingChanged), so Media3's callbacks hand on.
package player;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public interface PlayerListener extends Player.Listener {
    void onEvents(PlayerRef player, PlayerEvents events);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemChanged(int reason, MediaItemRef mediaItem);

    @Override
    default void onEvents(Player player, Player.Events events) {
        onEvents(new PlayerRef(player), new PlayerEvents(events));
    }

    @Override
    default void onIsLoadingChanged(boolean isLoading) {
        onLoadingChanged(isLoading);
    }

    @Override
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        onMediaItemChanged(reason, new MediaItemRef(mediaItem));
    }
}
