/*
 * Copies audio into a library folder under the app's files directory and builds a local
 * MediaItemEntity for each copied file. importTrack handles one file. The caller supplies a stream
 * opener and a callback that points a MediaMetadataRetriever at the source, so the method does not
 * depend on where the file comes from. importUris, importTree and importPaths each pass this
 * importer, the cancel check and their input to a DispatchLambda case and return its
 * ImportSummary. reanalyzeArtwork walks the stored local tracks, writes each embedded picture into
 * the same folder, and passes an updated copy to the c0_2 step that importTrack also uses.
 */
package app.media.importer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.p_2;
import androidx.lifecycle.c0_2;
import app.dispatch.DispatchLambda;

import g9.e_2;
import g9.l;

import h9.a0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.evvenia.statocyst.db.MediaItemDao;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.db.StatocystDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LocalMediaImporter {
    /**
     * The extensions are lowercase without the dot; lookups lowercase with Locale.ROOT first, so a
     * difference in case alone never fails a match.
     */
    public static final Set AUDIO_EXTENSIONS = kotlin.collections.SetsKt.setOf(new String[]{"mp3", "flac", "m4a", "aac", "ogg", "oga", "opus", "wav", "wave", "alac", "wma", "aiff", "aif"});
    public final Context context;

    public final MediaItemDao mediaItemDao;
    /**
     * Holds the copied audio, named by track id, and extracted artwork named id-art.png or
     * id-art.jpg; importTrack creates it on demand.
     */
    public final File libraryDir;
    // MediaMetadataRetriever keys: title, artist, album, album artist, track number, disc number, year, genre, duration, bitrate, mime type.
    public final int[] metadataKeys;

    public LocalMediaImporter(Context context) {
        this.context = context;
        // The DAO comes from the database's shared instance; reanalyzeArtwork reads every track
        // through it.
        this.mediaItemDao = StatocystDatabase.Companion.getInstance(context).mediaItemDao();
        this.libraryDir = new File(context.getFilesDir(), "library");
        this.metadataKeys = new int[]{7, 2, 1, 13, 0, 14, 8, 6, 9, 20, 12};
    }

    public static boolean isAudioFileName(String fileName) {
        // Compares the e_2.F0 result for the name, lowercased with Locale.ROOT, against
        // AUDIO_EXTENSIONS.
        String lowerCase = e_2.F0(fileName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return LocalMediaImporter.AUDIO_EXTENSIONS.contains(lowerCase);
    }

    /** Parses the digits at the start of the text, e.g. "3/12" gives 3. */
    public static Integer parseLeadingInt(String value) {
        int length = value.length();
        int end = 0;
        while (true) {
            // Reaching the end means every character was a digit, or the text was empty; end
            // becomes -1 so the whole text is kept.
            if (end >= length) {
                end = -1;
                break;
            } else if (!Character.isDigit(value.charAt(end))) {
                break;
            } else {
                end++;
            }
        }
        // Otherwise the text is cut before the first non-digit: '3/12' stops at index 1 and keeps
        // '3', while '/3' keeps an empty string.
        if (end >= 0) {
            value = value.substring(0, end);
            Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
        }
        return l.f0(value);
    }

    public static String safKey(Uri uri) {
        return "saf:" + uri;
    }

    /**
     * Copies the opened stream into the library folder, reads its tags and creates a local track.
     * Returns null when no stream could be opened or the copy is empty.
     */
    public final MediaItemEntity importTrack(String fileName, String sourceKey, Function0 openStream, Function1 setDataSource) throws IOException {
        File libraryDir = this.libraryDir;
        // The folder must exist before FileOutputStream opens a file in it, or that open fails.
        libraryDir.mkdirs();
        String extension = e_2.F0(fileName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        // A name without an extension gets the format audio, which then serves as the file
        // extension and as both the ext and format values of the entity.
        String format = extension.length() == 0 ? "audio" : extension;
        // The random id names both the entity and its copy, e.g. local-<uuid>.mp3, so two imports
        // of the same file name get separate copies.
        String id = "local-" + UUID.randomUUID();
        File file = new File(libraryDir, p_2.w(id, ".", format));
        InputStream stream = (InputStream) openStream.invoke();
        // Returning here leaves nothing on disk, because the file is only created when the output
        // stream opens below.
        if (stream == null) {
            return null;
        }
        // Both streams close even if the copy throws, and the IOException then reaches the caller.
        try (InputStream input = stream; FileOutputStream output = new FileOutputStream(file)) {
            s3.c_2.n(input, output, 65536);
        }
        // An empty copy is removed and treated like a stream that could not be opened.
        if (file.length() <= 0L) {
            file.delete();
            return null;
        }
        String baseName = e_2.H0(fileName, '.');
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        LinkedHashMap<Integer, String> metadata = new LinkedHashMap<>();
        try {
            // The caller's callback points the retriever at the source; if it or any tag read
            // throws, the catch keeps whatever tags were already collected.
            setDataSource.invoke(retriever);
            for (int key : this.metadataKeys) {
                String value = retriever.extractMetadata(key);
                if (value != null) {
                    // Blank values (StringsKt.isBlank) are dropped, so the fallbacks below apply to them
                    // as to missing tags.
                    if (StringsKt.isBlank(value)) {
                        value = null;
                    }
                    if (value != null) {
                        metadata.put(key, value);
                    }
                }
            }
            // Sample rate is only available from API 31.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                String value = retriever.extractMetadata(38);
                if (value != null && !StringsKt.isBlank(value)) {
                    metadata.put(38, value);
                }
            }
        } catch (Exception e) {
            // Unreadable tags leave the defaults below.
        } finally {
            // Releasing in finally frees the retriever on every path, including failures.
            retriever.release();
        }
        // As fallbacks, a missing title uses the e_2.H0 result for the file name; a missing artist
        // uses the album artist and then Unknown artist; a missing album becomes Unknown album.
        String titleTag = metadata.get(7);
        String title = titleTag == null ? baseName : titleTag;
        String artist = metadata.get(2);
        if (artist == null) {
            artist = metadata.get(13);
            if (artist == null) {
                artist = "Unknown artist";
            }
        }
        String albumTag = metadata.get(1);
        String album = albumTag == null ? "Unknown album" : albumTag;
        String albumArtist = metadata.get(13);
        String trackText = metadata.get(0);
        // Track, disc and year keep only their leading digits, so a year tag of 1999-05-01 gives
        // 1999.
        Integer trackNumber = trackText != null ? parseLeadingInt(trackText) : null;
        String discText = metadata.get(14);
        Integer discNumber = discText != null ? parseLeadingInt(discText) : null;
        String yearText = metadata.get(8);
        Integer year = yearText != null ? parseLeadingInt(yearText) : null;
        String genre = metadata.get(6);
        String durationText = metadata.get(9);
        Long parsedDuration;
        long durationMs;
        // A missing duration, or one for which l.g0 gives null, becomes 0, which
        // DuplicateDetector.durationsMatch treats as unknown.
        if (durationText != null && (parsedDuration = l.g0(durationText)) != null) {
            durationMs = parsedDuration;
        } else {
            durationMs = 0L;
        }
        String bitrateText = metadata.get(20);
        Integer bitrate = bitrateText != null ? l.f0(bitrateText) : null;
        String sampleRateText;
        Integer sampleRate;
        // On older devices the sample-rate tag was never stored above, so the sample rate stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (sampleRateText = metadata.get(38)) != null) {
            sampleRate = l.f0(sampleRateText);
        } else {
            sampleRate = null;
        }
        String mimeType = metadata.get(12);
        // The added and updated times are both set to this ISO-8601 instant, and the
        // modification-time argument gets the current clock rather than the file's own time.
        String now = Instant.now().toString();
        Intrinsics.checkNotNullExpressionValue(now, "toString(...)");
        String absolutePath = file.getAbsolutePath();
        long length = file.length();
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNull(absolutePath);
        // Source kind local and an empty server id make DuplicateDetector.dedupeKey return null,
        // so local imports are never matched as duplicates. Channels, artwork path and image tag
        // start null, and the codec takes the mime-type tag.
        MediaItemEntity entity = new MediaItemEntity(id, "local", absolutePath, sourceKey, fileName, format, length,
                currentTimeMillis, title, artist, album, albumArtist, trackNumber, discNumber, year, genre, durationMs,
                bitrate, sampleRate, null, mimeType, format, null, null, "local", "This device", now, now, false,
                null, "", "music", "audio");
        a0_2.x(new c0_2(this, entity, null, 18));
        return entity;
    }

    /**
     * Imports content uris (DispatchLambda case 19). After each supported uri, progress gets its
     * 1-based position and the number imported so far. cancelled is polled before each uri; a
     * cancelled import returns what it imported until then.
     */
    public final ImportSummary importUris(ArrayList uris, Function2 progress, Function0 cancelled) {
        // Each entry point packs this importer and the cancel check into one Pair as
        // DispatchLambda's first argument, passes progress to invoke, and casts the result to
        // ImportSummary.
        return (ImportSummary) new DispatchLambda(19, new Pair(this, cancelled), uris).invoke(progress);
    }

    /** Imports the audio documents of a document tree, folder by folder (DispatchLambda case 20). */
    public final ImportSummary importTree(Uri treeUri, Function2 progress, Function0 cancelled) {
        return (ImportSummary) new DispatchLambda(20, new Pair(this, cancelled), treeUri).invoke(progress);
    }

    /** Imports files by absolute path (DispatchLambda case 21). */
    public final ImportSummary importPaths(List paths, Function2 progress, Function0 cancelled) {
        return (ImportSummary) new DispatchLambda(21, new Pair(this, cancelled), paths).invoke(progress);
    }

    /**
     * Writes the embedded picture of each local track to the library folder and stores its path as
     * the track's artwork; a track without one keeps what it had. Returns how many tracks changed.
     */
    public final int reanalyzeArtwork() throws IOException {
        // Loads all stored tracks at once by running the DAO's suspending getAll through a0_2.x.
        List<MediaItemEntity> items = (List<MediaItemEntity>) a0_2.x((scope, completion) -> mediaItemDao.getAll((Continuation) completion));
        int changed = 0;
        for (MediaItemEntity item : items) {
            // Only local tracks whose file is still present are read; the others are left
            // untouched and are not counted.
            if (!"local".equals(item.getSourceKind()) || !new File(item.getPath()).isFile()) continue;
            byte[] picture;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(item.getPath());
                picture = retriever.getEmbeddedPicture();
            } catch (RuntimeException unreadable) {
                picture = null;
            } finally {
                retriever.release();
            }
            if (picture == null) continue;
            // PNG starts with 0x89 'P'; anything else is stored as JPEG, the usual embedded format.
            boolean png = picture.length > 1 && (picture[0] & 0xff) == 0x89 && picture[1] == 'P';
            // The name depends only on the id and the image type, so a later run overwrites the
            // earlier artwork file for the same id and type.
            File art = new File(libraryDir, item.getId() + "-art." + (png ? "png" : "jpg"));
            // A write failure throws out of the loop; tracks handled before it have already been
            // passed on.
            try (FileOutputStream out = new FileOutputStream(art)) {
                out.write(picture);
            }
            // The copy changes only the artwork path and the update time; every other field is
            // carried over.
            MediaItemEntity updated = item.copy(item.getId(), item.getSourceId(), item.getPath(), item.getPathKey(),
                    item.getFileName(), item.getExt(), item.getSizeBytes(), item.getMtimeMs(), item.getTitle(),
                    item.getArtist(), item.getAlbum(), item.getAlbumArtist(), item.getTrackNo(), item.getDiscNo(),
                    item.getYear(), item.getGenre(), item.getDurationMs(), item.getBitrate(), item.getSampleRate(),
                    item.getChannels(), item.getCodec(), item.getFormat(), art.getAbsolutePath(),
                    item.getJellyfinImageTag(), item.getSourceKind(), item.getSourceLabel(), item.getAddedAt(),
                    Instant.now().toString(), item.getMissing(), item.getAlbumId(), item.getServerId(),
                    item.getMediaKind(), item.getMediaForm());
            a0_2.x(new c0_2(this, updated, null, 18));
            // Every track with a picture counts, even when its artwork path was already the same.
            changed++;
        }
        return changed;
    }
}
