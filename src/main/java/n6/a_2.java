package n6;

import android.content.Context;
import android.media.MediaFormat;

import java.io.File;

import app.bridge.s1;
import app.download.DownloadQuality;

/**
 * Builds the transcode of a download: an export to AAC at the quality's bitrate, of the audio of
 * the source file. R8 merged the screen's play icon in here too.
 */
public final class a_2 {
    public static s1 i(Context context, DownloadQuality quality) {
        return new s1(MediaFormat.MIMETYPE_AUDIO_AAC, quality.getBitrate());
    }

    public static s1.EditedMediaItem s(File source, DownloadQuality quality) {
        return new s1.EditedMediaItem(source);
    }

    /** Icons.Filled.PlayArrow. */
    public static g1.e_2 D() {
        return new g1.e_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
