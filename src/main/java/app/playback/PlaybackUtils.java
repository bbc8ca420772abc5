/*
 * Static playback helpers: they read a media item's form from its extras, build queue entries and
 * queue ids, make tile ids safe to use as identifiers, and start a background task on the running
 * PlaybackService. The class also holds shared values: a cached bandwidth meter, a retry backoff
 * table and a color palette.
 */
package app.playback;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.UUID;
import java.util.regex.Pattern;

import net.evvenia.statocyst.media.PlaybackService;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PlaybackUtils {

    /**
     * volatile, so a meter set on one thread is seen by other threads without locking.
     */
    public static volatile DefaultBandwidthMeter cachedProvider;

    /**
     * Eight delays in milliseconds: 2 s, 5 s, 10 s and 20 s, then 30 s four times.
     */
    public static final long[] backoffMillis = {2000L, 5000L, 10000L, 20000L, 30000L, 30000L, 30000L, 30000L};

    public static final int[][] palette = {
        {-4196609, -16102284, -16446952},
        {-2569729, -12965256, -16248026},
        {-8394241, -16507605, -16578801},
        {-9745, -14077855, -16248026},
    };

    /**
     * Any missing link (a null item, metadata or extras, or no "mediaForm" key) and any value
     * other than exactly "video" give "audio".
     */
    public static String mediaFormOf(MediaItem ref) {
        if (ref == null) {
            return "audio";
        } else {
            MediaMetadata data = ref.mediaMetadata;
            if (data == null) {
                return "audio";
            } else {
                BaseBundle bundle = data.extras;
                if (bundle == null) {
                    return "audio";
                } else {
                    String value = bundle.getString("mediaForm");
                    if (value != null) {
                        if (value.equals("video")) {
                            return value;
                        }
                        return "audio";
                    }
                    return "audio";
                }
            }
        }
    }

    public static String newQueueId() {
        StringBuilder builder = new StringBuilder();
        builder.append("q_");
        UUID uuid = UUID.randomUUID();
        // A random UUID after "q_" gives a 38-character id that is unlikely to repeat across
        // queues.
        builder.append(uuid);
        return builder.toString();
    }

    public static void launchServiceTask() {
        PlaybackService service = PlaybackService.instance;
        // Nothing happens when no service is running. Otherwise a PlaybackBackgroundTask is handed
        // to h9.a0_2.s together with the service's scope.
        if (service != null) {
            h9.a0_2.s(service.scope, null, new PlaybackBackgroundTask(service, null, 0), 3);
        }
    }

    public static MediaItem buildEntry(String entryId, String trackId) {
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        MediaMetadata.Builder detailsBuilder = new MediaMetadata.Builder();
        Bundle extras = new Bundle();
        // The track id is carried in the metadata extras, separate from the media id entryId, so
        // one track can appear as several queue entries.
        extras.putString("trackId", trackId);
        detailsBuilder.setExtras(extras);
        MediaMetadata details = detailsBuilder.build();
        MediaItem ref = new MediaItem.Builder()
                .setMediaId(entryId)
                .setMediaMetadata(details)
                .build();
        return ref;
    }

    public static String toTileId(String input) {
        // Each run of characters other than A–Z, a–z, digits, underscore and hyphen becomes one
        // underscore, so "My Mix!" becomes "My_Mix_".
        Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(input, "input");
        String replaced = pattern.matcher(input).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        String truncated = g9.e_2.I0(replaced, 48);
        // A blank result falls back to the fixed id "tile".
        if (StringsKt.isBlank(truncated)) {
            return "tile";
        } else {
            return truncated;
        }
    }
}
