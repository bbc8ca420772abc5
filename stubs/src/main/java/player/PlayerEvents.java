// Bridge: androidx.media3.common.Player.Events under an invented name (holds the real events).
package player;

import androidx.media3.common.Player;

public final class PlayerEvents {
    public final Player.Events events;

    public PlayerEvents(Player.Events events) {
        this.events = events;
    }
}
