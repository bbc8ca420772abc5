// Bridge: androidx.media3.common.Player under an invented name (holds the real player).
package player;

import androidx.media3.common.Player;

public final class PlayerRef {
    public final Player player;

    public PlayerRef(Player player) {
        this.player = player;
    }
}
