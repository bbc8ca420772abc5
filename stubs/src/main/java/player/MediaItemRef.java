// Bridge: androidx.media3.common.MediaItem under an invented name (holds the real item, null when none).
package player;

import androidx.media3.common.MediaItem;

public final class MediaItemRef {
    public final MediaItem item;

    public MediaItemRef(MediaItem item) {
        this.item = item;
    }
}
