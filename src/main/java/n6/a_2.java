package n6;

import android.content.Context;
import android.media.MediaFormat;

import java.io.File;

import app.bridge.s1;
import app.download.DownloadQuality;

/**
 * Builds the transcode of a download: an export to AAC at the quality's bitrate, of the audio of
 * the source file.
 */
public final class a_2 {
    public static s1 i(Context context, DownloadQuality quality) {
        return new s1(MediaFormat.MIMETYPE_AUDIO_AAC, quality.getBitrate());
    }

    public static s1.EditedMediaItem s(File source, DownloadQuality quality) {
        return new s1.EditedMediaItem(source);
    }
}
