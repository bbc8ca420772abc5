package app.download;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The edition a download keeps: the original file, a podcast's audio copy (its audio alternate,
 * else an AAC transcode at {@link #getBitrate()}), or the server's mp3 at one of two bitrates.
 * {@link #tag} is the "profile" a call names and a download record stores.
 */
public enum DownloadQuality {
    ORIGINAL("original", null, null, null, null),
    AUDIO_ONLY("audio-only", "m4a", null, "aac", 128000),
    BALANCED("balanced", "mp3", null, "mp3", 192000),
    SAVER("saver", "mp3", null, "mp3", 96000);

    public static final List<DownloadQuality> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String tag;

    /** Extension of the kept file; null keeps the source's. */
    public final String ext;

    /** Bitrate of a local transcode that every source gets; none of the editions asks for one. */
    public final Integer transcodeBitrate;

    /** The highest bitrate of the kept file, for size estimates; null when the source decides. */
    public final Integer maxBitrate;

    private final String codec;

    DownloadQuality(String tag, String ext, Integer transcodeBitrate, String codec, Integer bitrate) {
        this.tag = tag;
        this.ext = ext;
        this.transcodeBitrate = transcodeBitrate;
        this.codec = codec;
        this.maxBitrate = bitrate;
    }

    public final String getCodec() {
        return codec;
    }

    public final String getProfile() {
        return tag;
    }

    public final Integer getBitrate() {
        return maxBitrate;
    }
}
