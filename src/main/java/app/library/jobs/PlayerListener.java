package app.library.jobs;

import android.os.BaseBundle;

import app.playback.VideoPresentation;
import app.preview.PlaybackController;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import player.FlagSet;
import player.ItemMetadata;
import player.MediaItemRef;
import player.Player;
import player.PlayerEventListener;
import player.PlayerEvents;
import player.VideoSize;
import support.Checks;

/**
 * Mirrors player events into plugin state and plugin events. Players that are not a
 * PlaybackController are ignored entirely.
 */
public final class PlayerListener implements PlayerEventListener {
    public final StatocystPlugin plugin;

    public PlayerListener(StatocystPlugin statocystPlugin) {
        this.plugin = statocystPlugin;
    }

    @Override
    public final void onEvents(Player player, PlayerEvents events) {
        PlaybackController jellyfinPlayer;
        Checks.checkNotNullParameter(player, "player");
        FlagSet flags = events.flags;
        if (player instanceof PlaybackController) {
            jellyfinPlayer = (PlaybackController) player;
        } else {
            jellyfinPlayer = null;
        }
        if (jellyfinPlayer != null) {
            // State is emitted only when the event set holds one of these flags.
            if (flags.containsAny(4, 5, 7, 1, 9, 8, 10, 11)) {
                this.plugin.emitState(jellyfinPlayer);
            }
            MediaItemRef currentItem = jellyfinPlayer.getCurrentItem();
            String str = currentItem != null ? currentItem.mediaId : null;
            StatocystPlugin statocystPlugin = this.plugin;
            // The queue is emitted only when its size or current media id differs from the last
            // emitted pair. Storing the pair first means one change yields one emit.
            if (jellyfinPlayer.getQueueSize() != statocystPlugin.lastQueueCount || !Checks.areEqual(str, statocystPlugin.lastQueueCurrent)) {
                statocystPlugin.lastQueueCount = jellyfinPlayer.getQueueSize();
                statocystPlugin.lastQueueCurrent = str;
                statocystPlugin.emitQueue(jellyfinPlayer);
            }
            // When flag 1 is set, the presentation mode is recomputed for the current item.
            if (flags.values.get(1)) {
                MediaItemRef currentItem2 = jellyfinPlayer.getCurrentItem();
                ItemMetadata metadata;
                BaseBundle baseBundle;
                String string;
                // A missing item, metadata, extras or mediaForm is treated as audio, and so is any
                // value other than "video".
                if (currentItem2 == null || (metadata = currentItem2.metadata) == null || (baseBundle = metadata.extras) == null
                        || (string = baseBundle.getString("mediaForm")) == null || !string.equals("video")) {
                    string = null;
                }
                StatocystPlugin statocystPlugin2 = this.plugin;
                String mediaForm = string == null ? "audio" : string;
                // Suppression is dropped as soon as the current item differs from the suppressed
                // one, including when there is no current item. It therefore covers only one
                // stretch of that item.
                if (statocystPlugin2.suppressAutoVideoFor != null && !Checks.areEqual(statocystPlugin2.suppressAutoVideoFor, str)) {
                    statocystPlugin2.suppressAutoVideoFor = null;
                }
                // Video items open in video mode unless auto video is suppressed for this item
                if ((str != null && str.equals(statocystPlugin2.suppressAutoVideoFor)) || !mediaForm.equals("video")) {
                    VideoPresentation.updateStateDefaults(null, mediaForm, null, null, 28);
                } else {
                    VideoPresentation.updateStateDefaults("video", mediaForm, null, null, 28);
                }
                VideoPresentation.updateVideoTrack(jellyfinPlayer);
                if (VideoPresentation.isVideoMode()) {
                    VideoPresentation.attachVideoView(statocystPlugin2.getActivity(), jellyfinPlayer);
                } else {
                    VideoPresentation.detachVideoView(jellyfinPlayer);
                }
            }
            if (jellyfinPlayer.isPlaying()) {
                // The ticker is started on every event while playing, and nothing here stops it.
                this.plugin.startTicker();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Checks.checkNotNullParameter(videoSize, "videoSize");
        // Only the video width and height are passed; the other presentation fields are left as
        // null.
        VideoPresentation.updateStateDefaults(null, null, videoSize.width, videoSize.height, 18);
    }
}
