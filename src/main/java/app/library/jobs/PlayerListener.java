/*
 * Turns Media3 player callbacks into plugin updates for the web layer and the video view. onEvents
 * works only with MediaController players: it emits state for selected events, emits the queue
 * when its size or current item id differs from what the plugin last recorded, and on item
 * transitions decides between audio and video presentation. Video size changes are passed straight
 * to VideoPresentation.
 */
package app.library.jobs;

import android.os.BaseBundle;

import app.playback.VideoPresentation;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.session.MediaController;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {
    public final StatocystPlugin plugin;

    public PlayerListener(StatocystPlugin statocystPlugin) {
        this.plugin = statocystPlugin;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        MediaController jellyfinPlayer;
        Intrinsics.checkNotNullParameter(player, "player");
        if (player instanceof MediaController) {
            jellyfinPlayer = (MediaController) player;
        } else {
            jellyfinPlayer = null;
        }
        if (jellyfinPlayer != null) {
            if (events.containsAny(4, 5, 7, 1, 9, 8, 10, 11)) {
                this.plugin.emitState(jellyfinPlayer);
            }
            MediaItem currentItem = jellyfinPlayer.getCurrentMediaItem();
            String str = currentItem != null ? currentItem.mediaId : null;
            StatocystPlugin statocystPlugin = this.plugin;
            // lastQueueCount and lastQueueCurrent live on the plugin and are updated before
            // emitting; with stored values 5 and "a" and a player now holding 5 items with "b"
            // current, the queue is emitted once and the pair becomes 5 and "b".
            if (jellyfinPlayer.getMediaItemCount() != statocystPlugin.lastQueueCount || !Intrinsics.areEqual(str, statocystPlugin.lastQueueCurrent)) {
                statocystPlugin.lastQueueCount = jellyfinPlayer.getMediaItemCount();
                statocystPlugin.lastQueueCurrent = str;
                statocystPlugin.emitQueue(jellyfinPlayer);
            }
            // Event 1 is Media3's EVENT_MEDIA_ITEM_TRANSITION, so presentation mode is re-decided
            // only when the current item changes.
            if (events.contains(1)) {
                MediaItem currentItem2 = jellyfinPlayer.getCurrentMediaItem();
                MediaMetadata metadata;
                BaseBundle baseBundle;
                String string;
                // A missing item, metadata, extras or key, or any value other than exactly
                // "video", counts as "audio".
                if (currentItem2 == null || (metadata = currentItem2.mediaMetadata) == null || (baseBundle = metadata.extras) == null
                        || (string = baseBundle.getString("mediaForm")) == null || !string.equals("video")) {
                    string = null;
                }
                StatocystPlugin statocystPlugin2 = this.plugin;
                String mediaForm = string == null ? "audio" : string;
                // A suppression stored for another item is dropped here, so it holds only while
                // its own item stays current.
                if (statocystPlugin2.suppressAutoVideoFor != null && !Intrinsics.areEqual(statocystPlugin2.suppressAutoVideoFor, str)) {
                    statocystPlugin2.suppressAutoVideoFor = null;
                }
                // Video items open in video mode unless auto video is suppressed for this item
                if ((str != null && str.equals(statocystPlugin2.suppressAutoVideoFor)) || !mediaForm.equals("video")) {
                    VideoPresentation.updateState$default(null, mediaForm, null, null, 28);
                } else {
                    VideoPresentation.updateState$default("video", mediaForm, null, null, 28);
                }
                VideoPresentation.updateVideoTrack(jellyfinPlayer);
                // Attaching or detaching follows whatever mode VideoPresentation holds after the
                // update, not the mediaForm computed here.
                if (VideoPresentation.isVideoMode()) {
                    VideoPresentation.attachVideoView(statocystPlugin2.getActivity(), jellyfinPlayer);
                } else {
                    VideoPresentation.detachVideoView(jellyfinPlayer);
                }
            }
            if (jellyfinPlayer.isPlaying()) {
                // Runs on every event batch while the player is playing, whichever events arrived.
                this.plugin.startTicker();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        VideoPresentation.updateState$default(null, null, videoSize.width, videoSize.height, 18);
    }
}
