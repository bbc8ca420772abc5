/*
 * Manages downloaded audio copies kept in a downloads folder under the app's files directory, with
 * records in the download and media item tables. download() looks up the track and picks a source
 * plan: a Jellyfin stream, a podcast URL or one of its audio alternates, or a copy of a local
 * file. It then fetches into a .part file, transcodes locally if the plan says so, moves the
 * result to its final name, hashes it and saves a verified record. getDownloadedFile and
 * getVerifiedDownloads accept a record only when its file exists with the recorded non-zero size,
 * and getVerifiedDownloads also purges the files of any record that fails this. deleteDownload
 * removes a track's file, every file named with its id and a dot, and its row; download() calls it
 * when the existing row has another profile.
 */
package app.download;

import android.content.Context;
import android.os.StatFs;

import app.cache.StreamConnectionFunction;
import app.imagecache.JellyfinSession;
import app.imagecache.JellyfinSessions;
import app.transcode.WidgetOptionsApplier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import net.evvenia.statocyst.db.DownloadDao;
import net.evvenia.statocyst.db.DownloadEntity;
import net.evvenia.statocyst.db.MediaItemDao;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.db.PodcastEpisodeEntity;
import net.evvenia.statocyst.db.StatocystDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;

public final class DownloadStore  {
    
    /**
     * This is 500 MiB, or 524,288,000 bytes; download() refuses to start when the filesystem
     * holding the files directory has less than this available.
     */
    private static final long MIN_FREE_BYTES = 500L * 1024 * 1024;
    
    public final Context context;
    
    public final StatocystDatabase database;
    public final DownloadDao downloadDao;
    public final MediaItemDao mediaItemDao;
    /**
     * Final files, .part files and transcode temporaries all live here and are named after the
     * track id, which the "<trackId>." prefix sweeps in deleteDownload and getVerifiedDownloads
     * rely on.
     */
    public final File downloadDir;

    /**
     * The database handle and DAOs are set up right away, but the downloads folder is only created
     * later, when download() runs.
     */
    public DownloadStore(Context context) {
        this.context = context;
        database = StatocystDatabase.Companion.getInstance(context);
        downloadDao = database.downloadDao();
        mediaItemDao = database.mediaItemDao();
        downloadDir = new File(context.getFilesDir(), "downloads");
    }

    /**
     * Returns an outcome whose flag is true when a matching intact copy was reused and false for a
     * fresh download. Throws IllegalArgumentException for an unknown track or for a compressed
     * quality on a non-podcast track, and IllegalStateException for low space or an empty result;
     * I/O failures are rethrown.
     */
    public final DownloadOutcome download(String trackId, DownloadQuality quality, DownloadEvents events, boolean passwordMode) throws IOException, NoSuchAlgorithmException {
        // Judged by the casts, the last argument picks which lookup runs: here it yields the media
        // item, 0, 1 and 4 below yield the download row, and 2 yields a count of deleted rows.
        MediaItemEntity track = (MediaItemEntity) runBlocking(new DownloadLookupCoroutine(this, trackId, null, 3));
        if (track == null) {
            throw new IllegalArgumentException("The track does not exist");
        }
        
        File dir = this.downloadDir;
        dir.mkdirs();
        // A quality counts as compressed if it is AUDIO_ONLY or carries a transcode bitrate;
        // compressed copies are rejected for any source kind but "podcast" before any file is
        // touched.
        boolean needsTranscode =
            quality == DownloadQuality.AUDIO_ONLY || quality.transcodeBitrate != null;
        if (needsTranscode
                && !Intrinsics.areEqual(track.getSourceKind(), "podcast")) {
            throw new IllegalArgumentException(
                "Compressed copies are only available for podcast episodes"
            );
        }
        
        // The stored extension wins; an empty one falls back to the format, then to "bin", and the
        // result is lower-cased, so an empty ext with format "FLAC" gives "flac".
        String rawExt = track.getExt();
        if (rawExt.length() == 0) {
            String formatVal = track.getFormat();
            rawExt = formatVal != null ? formatVal : "bin";
        }
        
        String sourceExt = rawExt.toLowerCase(Locale.ROOT);
        // Each plan holds where the bytes come from, a URL if any, the extension of the fetched
        // .part file, the extension of the final file, whether to transcode locally, a codec to
        // record and a known source size.
        SourcePlan plan;
        
        // Jellyfin tracks are never transcoded on the device: BALANCED and SAVER ask the server
        // for a converted stream in the quality's extension, or mp3 if it has none, while other
        // qualities fetch the original in its own extension.
        if (StringsKt.startsWith(track.getSourceKind(), "jellyfin", false)) {
            if (quality == DownloadQuality.BALANCED || quality == DownloadQuality.SAVER) {
                String extension = quality.ext;
                if (extension == null) {
                    extension = "mp3";
                }
                
                plan = new SourcePlan(
                    ServerKind.JELLYFIN,
                    null,
                    extension,
                    extension,
                    false,
                    quality.getCodec(),
                    null,
                    128
                );
            } else {
                plan = new SourcePlan(ServerKind.JELLYFIN, null, sourceExt, sourceExt, false, null, null, 224);
            }
        } else if (Intrinsics.areEqual(track.getSourceKind(), "podcast")
                && (
                    StringsKt.startsWith(track.getPath(), "http://", false)
                        || StringsKt.startsWith(track.getPath(), "https://", false)
                )) {
            // For remote podcast episodes, AUDIO_ONLY first searches the episode's stored
            // alternates for an audio edition.
            if (quality == DownloadQuality.AUDIO_ONLY) {
                PodcastEpisodeEntity episode = (PodcastEpisodeEntity) runBlocking(new DownloadEntityCoroutine(this, track, null, 2));
                DownloadAlternate alternate = null;
                if (episode != null) {
                    JSONArray array;
                    String alternatesJson = episode.getAlternatesJson();
                    // A missing alternates list parses as an empty array; parse errors are caught
                    // here so they do not end the download.
                    Object created = alternatesJson != null ? alternatesJson : "[]";
                    try {
                        array = new JSONArray((String) created);
                    } catch (Throwable error) {
                        created = la.d_2.j(error);
                        array = (JSONArray) (created instanceof k8.i_2 ? null : created);
                    }
                    if (array != null) {
                        int index = 0;
                        int length = array.length();
                        while (true) {
                            if (index >= length) {
                                break;
                            }
                            
                            // optJSONObject gives null for entries that are not objects, and these
                            // are skipped; the index moves on before any check, so each continue
                            // goes to the next entry.
                            JSONObject entry = array.optJSONObject(index);
                            index++;
                            if (entry == null) {
                                continue;
                            }
                            
                            // optString gives "" for a missing url, which fails the http(s) test,
                            // so that entry is skipped.
                            String alternateUrl = entry.optString("url");
                            Intrinsics.checkNotNull(alternateUrl);
                            if (StringsKt.startsWith(alternateUrl, "http://", false)
                                    || StringsKt.startsWith(alternateUrl, "https://", false)) {
                                String alternateMime = entry.optString("type");
                                String alternateMime2 = g9.e_2.J0(g9.e_2.G0(alternateMime, ';')).toString();
                                Locale locale = Locale.ROOT;
                                alternateMime = alternateMime2.toLowerCase(locale);
                                // An entry qualifies if its form is "audio" or its MIME type
                                // starts with audio/; the first qualifying entry is taken and the
                                // loop stops there.
                                if (!Intrinsics.areEqual(entry.optString("form"), "audio")
                                        && !StringsKt.startsWith(alternateMime, "audio/", false)) {
                                    continue;
                                }
                                
                                // Known audio MIME types map to extensions; the map's values also
                                // serve as the allowed set when the type is unmapped and the
                                // extension is taken from the URL path.
                                Map audioExtByType = l8.x_2.Z(new k8.g_2[] {
                                    new k8.g_2("audio/mpeg", "mp3"),
                                    new k8.g_2("audio/mp3", "mp3"),
                                    new k8.g_2("audio/mp4", "m4a"),
                                    new k8.g_2("audio/x-m4a", "m4a"),
                                    new k8.g_2("audio/aac", "aac"),
                                    new k8.g_2("audio/ogg", "ogg"),
                                    new k8.g_2("audio/opus", "opus"),
                                    new k8.g_2("audio/wav", "wav"),
                                    new k8.g_2("audio/flac", "flac"),
                                    new k8.g_2("audio/webm", "webm")
                                });
                                
                                String alternateExt = (String) audioExtByType.get(alternateMime);
                                if (alternateExt == null) {
                                    String urlPath = g9.e_2.G0(alternateUrl, '?');
                                    alternateExt = g9.e_2.F0(urlPath, '.', "").toLowerCase(locale);
                                    if (!audioExtByType.values().contains(alternateExt)) {
                                        alternateExt = "bin";
                                    }
                                }
                                
                                // An unmapped type whose URL suffix is also outside the set ends
                                // as "bin", which becomes null and then defaults to m4a, so an
                                // alternate always gets an audio extension.
                                if (alternateExt.equals("bin")) {
                                    alternateExt = null;
                                }
                                if (alternateExt == null) {
                                    alternateExt = "m4a";
                                }
                                // An empty MIME type is stored as null rather than as "".
                                if (alternateMime.length() <= 0) {
                                    alternateMime = null;
                                }
                                
                                // lengthBytes is used only when it is present and not JSON null;
                                // otherwise the source size stays unknown.
                                Long alternateBytes = (
                                    entry.has("lengthBytes")
                                        && !entry.isNull("lengthBytes")
                                )
                                    ? Long.valueOf(entry.optLong("lengthBytes"))
                                    : null;
                                
                                alternate = new DownloadAlternate(alternateUrl, alternateExt, alternateMime, alternateBytes);
                                break;
                            }
                        }
                    }
                }
                
                // A found alternate is fetched as it is, with no local transcode; without one, the
                // episode's own URL is fetched and transcoded to m4a with aac.
                if (alternate != null) {
                    plan = new SourcePlan(
                        ServerKind.PODCAST,
                        alternate.getUrl(),
                        alternate.getExtension(),
                        alternate.getExtension(),
                        false,
                        alternate.getCodec(),
                        alternate.getLengthBytes(),
                        32
                    );
                } else {
                    plan = new SourcePlan(ServerKind.PODCAST, track.getPath(), sourceExt, "m4a", true, "aac", null, 160);
                }
            } else if (quality == DownloadQuality.AUDIO_ONLY || quality.transcodeBitrate != null) {
                String extension2 = quality.ext;
                if (extension2 == null) {
                    extension2 = "mp4";
                }
                
                plan = new SourcePlan(ServerKind.PODCAST, track.getPath(), sourceExt, extension2, true, quality.getCodec(), null, 160);
            } else {
                // Full quality keeps the podcast's original bytes and extension.
                plan = new SourcePlan(ServerKind.PODCAST, track.getPath(), sourceExt, sourceExt, false, null, null, 224);
            }
        } else if (quality == DownloadQuality.AUDIO_ONLY || quality.transcodeBitrate != null) {
            String extension3 = quality.ext;
            if (extension3 == null) {
                extension3 = "m4a";
            }
            
            plan = new SourcePlan(
                ServerKind.NONE,
                null,
                sourceExt,
                extension3,
                true,
                quality.getCodec(),
                null,
                160
            );
        } else {
            // Uncompressed local copies take the quality's extension if it has one, else the
            // source's; nothing is converted, so only the file name can change.
            String outputExtension = quality.ext;
            if (outputExtension == null) {
                outputExtension = sourceExt;
            }
            
            plan = new SourcePlan(
                ServerKind.NONE,
                null,
                sourceExt,
                outputExtension,
                false,
                null,
                null,
                224
            );
        }
        
        String extension4 = plan.getOutputExtension();
        // The final name uses the output extension and the partial name the source extension:
        // track "t1" fetched as mp3 and transcoded to m4a goes through t1.mp3.part and ends as
        // t1.m4a.
        File finalFile = new File(dir, trackId + "." + extension4);
        File partFile = new File(dir, trackId + "." + plan.getSourceExtension() + ".part");
        
        // Reuse an intact copy only if it was made with the same profile.
        DownloadEntity existing = (DownloadEntity) runBlocking(new DownloadLookupCoroutine(this, trackId, null, 0));
        if (existing != null && Intrinsics.areEqual(existing.getProfile(), quality.getProfile())) {
            // A matching row whose file is missing or the wrong size is not reused; the download
            // goes ahead as if no copy existed.
            if (getDownloadedFile(trackId) != null) {
                return new DownloadOutcome(existing, true);
            }
        } else if (existing != null) {
            // A record made with another profile gives way to the new copy.
            deleteDownload(trackId);
        }
        
        // A stale final file is removed first, because the copy fallback below does not overwrite
        // an existing target.
        if (finalFile.exists()) {
            finalFile.delete();
        }
        
        boolean serverSide = plan.getRemoteKind() != ServerKind.NONE;
        // Local copies always start from scratch; a remote .part file is left in place unless it
        // was last modified more than 24 hours (86,400,000 ms) ago, and a missing one reports 0
        // here, so its delete is harmless.
        if (!serverSide || System.currentTimeMillis() - partFile.lastModified() > 86_400_000L) {
            partFile.delete();
        }
        
        // A partial remote download is kept after an I/O failure.
        boolean keepPartial = false;
        try {
            // Procure the audio.
            String storageRoot = this.context.getFilesDir().getAbsolutePath();
            // This check runs inside the try, so a low-space failure also deletes any leftover
            // .part file.
            if (new StatFs(storageRoot).getAvailableBytes() < MIN_FREE_BYTES) {
                throw new IllegalStateException("Not enough free space to start this download");
            }
            
            if (!serverSide) {
                copyWithProgress(track, partFile, events);
            } else {
                try {
                    // The ordinal switch relies on ServerKind giving JELLYFIN ordinal 1 and
                    // PODCAST ordinal 2; reordering the enum would send downloads to the wrong
                    // fetcher.
                    switch (plan.getRemoteKind().ordinal()) {
                        case 1: 
                            downloadStream(track, quality, partFile, events);
                            break;
                        case 2: 
                            String sourceUrl = plan.getUrl();
                            Intrinsics.checkNotNull(sourceUrl);
                            // passwordMode is used only here, forwarded to the connection object
                            // built for podcast URLs.
                            ResumableDownloader.downloadWithRetries(
                                new ShuffleModeAction(sourceUrl, passwordMode),
                                partFile,
                                events,
                                56
                            );
                            break;
                        default: 
                            break;
                    }
                } catch (IOException interrupted) {
                    // Only an IOException from the remote fetch sets keepPartial, so the outer
                    // handler leaves the .part file on disk; any other error still deletes it.
                    keepPartial = true;
                    throw interrupted;
                }
            }
            
            // A zero-length result, such as from an empty source, counts as a failure and is not
            // saved.
            if (partFile.length() <= 0L) {
                throw new IllegalStateException("Downloaded file is empty");
            }
            
            // Transcode locally when the plan asks for it.
            if (plan.getTranscode()) {
                String extension5 = plan.getOutputExtension();
                // The transcoder writes to a separate .tmp name, so a failure never leaves a
                // half-written file under the final name; any leftover shares the trackId prefix
                // that deleteDownload sweeps.
                File transcodeOut = new File(dir, trackId + ".transcode." + extension5 + ".tmp");
                transcodeOut.delete();
                
                // Progress restarts at 0 for the transcode phase.
                events.onPercent(0);
                WidgetOptionsApplier.transcodeFile(this.context, partFile, transcodeOut, quality, events);
                partFile.delete();
                
                // renameTo can fail, for instance across filesystems, so the fallback copies
                // without overwriting and then deletes the source file.
                if (!transcodeOut.renameTo(finalFile)) {
                    FilesKt.copyTo(transcodeOut, finalFile, false, 8192);
                    transcodeOut.delete();
                }
            } else if (!partFile.renameTo(finalFile)) {
                FilesKt.copyTo(partFile, finalFile, false, 8192);
                partFile.delete();
            }
            
            // The size stored here is what getDownloadedFile and getVerifiedDownloads compare
            // against later; the hash is recorded but never rechecked in this class.
            long fileSize = finalFile.length();
            if (fileSize > 0L) {
                String sha256Hex = computeSha256(finalFile);
                String absolutePath = finalFile.getAbsolutePath();
                
                // A compressed edition's format belongs to the transmitted
                // form; the original source otherwise keeps its own.
                String storedFormat = (plan.getTranscode() || plan.getServerTranscode())
                    ? plan.getOutputExtension()
                    : (track.getFormat() != null ? track.getFormat() : track.getExt());
                
                String acquiredAt = Instant.now().toString();
                String presetName = quality.getProfile();
                
                // The codec comes from the plan if it has one, else from the quality when
                // transcoding locally, else from the track itself.
                String recordCodec = plan.getCodec();
                if (recordCodec == null) {
                    recordCodec = (plan.getTranscode()
                        ? quality.getCodec()
                        : track.getCodec());
                }
                
                // Only local transcodes take the quality's bitrate; every other plan records the
                // track's own bitrate.
                Integer recordBitrate = plan.getTranscode()
                    ? quality.getBitrate()
                    : track.getBitrate();
                // The plan carries a source size only for a podcast alternate that has
                // lengthBytes, and that size takes precedence over the track's.
                long recordSourceBytes = plan.getSourceBytes() != null ? plan.getSourceBytes() : track.getSizeBytes();
                
                // The record is marked verified when it is created, since the file has just been
                // written, sized and hashed.
                DownloadEntity newEntity = new DownloadEntity(trackId, absolutePath, fileSize, sha256Hex, storedFormat, true, acquiredAt, presetName, recordCodec, recordBitrate, recordSourceBytes);
                
                h9.a0_2.w(EmptyCoroutineContext.INSTANCE, new SuspendInvokeCoroutine(new DownloadEntityCoroutine(this, newEntity, null, 0), null, 1));
                // The final progress report gives the full size as both received and total, since
                // copyWithProgress does not report at the end.
                events.onProgress(fileSize, fileSize);
                
                return new DownloadOutcome(newEntity, false);
            }
            throw new IllegalStateException("The saved file is empty");
        } catch (Exception failure) {
            if (!keepPartial) {
                partFile.delete();
            }
            throw failure;
        }
    }

    public final void downloadStream(MediaItemEntity track, DownloadQuality quality, File targetFile, DownloadEvents events) throws IOException {
        // Streaming needs a signed-in session for the track; its URL and token form the request.
        JellyfinSession server = JellyfinSessions.getSessionForTrack(this.context, track);
        if (server == null) {
            throw new IllegalStateException("The server is not signed in");
        }
        
        String base = server.url;
        String token = server.token;
        
        // The item id is the track's path; when that is empty, it is derived from the track id and
        // the "jf-" marker.
        String itemId = track.getPath();
        if (itemId.length() == 0) {
            itemId = g9.e_2.B0(track.getId(), "jf-");
        }
        
        String streamUrl;
        Integer bitrate = quality.getBitrate();
        // BALANCED and SAVER request a server-made mp3 at the quality's bitrate, which must not be
        // null for them; other qualities request the original with static=true.
        if (quality == DownloadQuality.BALANCED || quality == DownloadQuality.SAVER) {
            Intrinsics.checkNotNull(bitrate);
            streamUrl = g9.e_2.K0(base, '/')
                + "/Audio/"
                + itemId
                + "/stream.mp3?audioCodec=mp3&audioBitRate="
                + (long) bitrate.intValue();
        } else {
            streamUrl = g9.e_2.K0(base, '/')
                + "/Audio/"
                + itemId
                + "/stream?static=true";
        }
        
        // The same retrying downloader as for podcast URLs is used, with the session token handed
        // to the connection object.
        ResumableDownloader.downloadWithRetries(
            new StreamConnectionFunction(1, streamUrl, token),
            targetFile,
            events,
            56
        );
    }

    /**
     * Returns each stored download whose row is verified and whose file exists with the recorded
     * non-zero size; a failing row is passed to the entity coroutine with mode 1, and its file and
     * every "<trackId>." file are deleted.
     */
    public final ArrayList getVerifiedDownloads() {
        Iterable downloads = (Iterable) runBlocking(new DownloadListCoroutine(this, null, 0));
        ArrayList result = new ArrayList();
        
        for (Object element : downloads) {
            DownloadEntity download = (DownloadEntity) element;
            File file = new File(download.getLocalPath());
            
            boolean intact = download.getVerified()
                && file.isFile()
                && file.length() == download.getSizeBytes()
                && file.length() > 0L;
            
            if (!intact) {
                h9.a0_2.w(EmptyCoroutineContext.INSTANCE, new SuspendInvokeCoroutine(new DownloadEntityCoroutine(this, download, null, 1), null, 1));
                
                if (download.getLocalPath().length() > 0) {
                    new File(download.getLocalPath()).delete();
                }
                
                File[] candidates = this.downloadDir.listFiles();
                if (candidates != null) {
                    for (File candidate : candidates) {
                        String candidateName = candidate.getName();
                        // The trailing dot keeps track "ab" from sweeping "abc.mp3", while still
                        // catching the final file and any .part or .transcode temporaries.
                        String prefix = download.getTrackId() + ".";
                        if (StringsKt.startsWith(candidateName, prefix, false)) {
                            candidate.delete();
                        }
                    }
                }
            }
            
            if (intact) {
                result.add(element);
            }
        }
        return result;
    }

    public final boolean deleteDownload(String trackId) {
        // A missing row still lets the prefix sweep and row delete run, so stray files for the id
        // are cleaned up either way.
        DownloadEntity existing = (DownloadEntity) runBlocking(new DownloadLookupCoroutine(this, trackId, null, 1));
        if (existing != null) {
            new File(existing.getLocalPath()).delete();
        }
        
        File[] candidates = this.downloadDir.listFiles();
        if (candidates != null) {
            for (File candidate : candidates) {
                String candidateName = candidate.getName();
                
                if (StringsKt.startsWith(candidateName, trackId.concat("."), false)) {
                    candidate.delete();
                }
            }
        }
        
        // Mode 2 returns the number of deleted rows as a Number.
        Object rowsDeleted = h9.a0_2.w(EmptyCoroutineContext.INSTANCE, new SuspendInvokeCoroutine(new DownloadLookupCoroutine(this, trackId, null, 2), null, 1));
        // The result is true if a row was found before the delete, even if the delete reports 0
        // rows.
        return ((Number) rowsDeleted).intValue() > 0 || existing != null;
    }

    public final k8.g_2 getStorageUsage() {
        // Because this goes through getVerifiedDownloads, measuring usage also purges broken
        // records and their files; the result holds the count first and the total bytes second.
        ArrayList verified = getVerifiedDownloads();
        
        Integer count = verified.size();
        long totalBytes = 0;
        
        for (Object element : verified) {
            totalBytes += ((DownloadEntity) element).getSizeBytes();
        }
        
        return new k8.g_2(count, Long.valueOf(totalBytes));
    }

    /**
     * The queue's unfinished downloads: how many, and the bytes they still have to fetch as far as
     * their sizes are known.
     */
    public final kotlin.Pair<Integer, Long> pendingTotals() {
        int count = 0;
        long bytes = 0L;
        for (Object element : DownloadManager.INSTANCE.getInstance(this.context).snapshot().entries) {
            QueueEntry entry = (QueueEntry) element;
            // Every entry not DONE or FAILED counts as pending; one with an unknown total adds to
            // the count but no bytes, and max(0, …) stops an over-received entry from subtracting,
            // so a total of 1000 with 1200 received adds 0.
            if (entry.state != EntryState.DONE && entry.state != EntryState.FAILED) {
                count++;
                if (entry.totalBytes != null) {
                    bytes += Math.max(0L, entry.totalBytes.longValue() - entry.receivedBytes);
                }
            }
        }
        return new kotlin.Pair<>(count, bytes);
    }

    public final File getDownloadedFile(String trackId) {
        // Unlike getVerifiedDownloads, this deletes nothing, which is why download() can use it
        // only to decide on reuse.
        DownloadEntity download = (DownloadEntity) runBlocking(new DownloadLookupCoroutine(this, trackId, null, 4));
        if (download == null || !download.getVerified()) {
            return null;
        }
        
        File file = new File(download.getLocalPath());
        if (file.isFile()) {
            long length = file.length();
            if (length == download.getSizeBytes() && length > 0L) {
                return file;
            }
        }
        return null;
    }

    // -------------------------------------------------------------------------
    // region internal mechanics
    
    public static final void copyWithProgress(MediaItemEntity track, File targetFile, DownloadEvents completion) throws IOException {
        // Copies in 64 KiB chunks, checks for cancellation before each read and reports progress
        // after each 262,144 bytes; with full reads a 1,000,000-byte file reports at 262,144,
        // 524,288 and 786,432 bytes.
        File sourceFile = new File(track.getPath());
        if (!sourceFile.isFile()) {
            throw new IllegalStateException("The source file is missing");
        }
        
        long totalBytes = sourceFile.length();
        FileInputStream input = new FileInputStream(sourceFile);
        // These failure variables carry any error in flight to the closing helper in each finally
        // block.
        Throwable inputFailure = null;
        
        try {
            FileOutputStream output = new FileOutputStream(targetFile);
            Throwable outputFailure = null;
            try {
                byte[] buffer = new byte[65536];
                long copied = 0;
                long lastNotified = 0;
                
                while (true) {
                    if (completion.isCancelled()) {
                        // On this local path keepPartial is never set, so a cancellation leads
                        // download() to delete the .part file.
                        throw new DownloadCancelledException();
                    }
                    
                    int read = input.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    
                    output.write(buffer, 0, read);
                    copied += read;
                    
                    if (copied - lastNotified >= 262144L) {
                        lastNotified = copied;
                        completion.onProgress(copied, totalBytes);
                    }
                }
                output.flush();
            }
            catch (Throwable error) {
                outputFailure = error;
                throw error;
            }
            finally {
                ua.b_2.p(output, outputFailure);
            }
        }
        catch (Throwable error) {
            inputFailure = error;
            throw error;
        }
        finally {
            ua.b_2.p(input, inputFailure);
        }
    }

    /**
     * Wraps the block and runs it with an empty coroutine context, returning the result as an
     * Object for callers to cast.
     */
    public static final Object runBlocking(kotlin.jvm.functions.Function1 block) {
        SuspendInvokeCoroutine runnable = new SuspendInvokeCoroutine(block, null, 0);
        return h9.a0_2.w(EmptyCoroutineContext.INSTANCE, runnable);
    }
    
    public static final String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
        // The file is streamed through SHA-256 in 64 KiB reads, so it is never loaded whole; the
        // digest bytes are then formatted with DownloadFunction.BYTE_FORMAT into the stored
        // string.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream input = new FileInputStream(file);
        Throwable failure = null;
        
        try {
            byte[] buffer = new byte[65536];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        }
        catch (Throwable error) {
            failure = error;
            throw error;
        }
        finally {
            ua.b_2.p(input, failure);
        }
        
        return l8.l.m0(digest.digest(), DownloadFunction.BYTE_FORMAT);
    }
}
