/*
 * Serves Jellyfin tracks from a local cache directory and downloads them when they are missing.
 * fetchTrack first asks findCachedFile, which checks the indexed entry against the file on disk.
 * On a miss it claims the track id in a process-wide set and calls downloadToCache. That method
 * fills a .part file through a retrying downloader, whose guard cancels past the limit from
 * budgetFor, then moves the file into place, records it with StoreEntryJob and calls evictUntil
 * with the same limit. Database work is passed as job objects to a0_2.w, whose result is used, or
 * to a0_2.x.
 */
package app.cache;

import android.content.Context;
import android.os.StatFs;

import androidx.fragment.app.p_2;

import app.download.DownloadCancelledException;
import app.download.ResumableDownloader;
import app.imagecache.JellyfinSession;
import app.imagecache.JellyfinSessions;
import app.radio.MediaComparator;


import h9.a0_2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import net.evvenia.statocyst.db.CacheDao;
import net.evvenia.statocyst.db.CacheEntryEntity;
import net.evvenia.statocyst.db.MediaItemDao;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.db.StatocystDatabase;

import kotlin.jvm.internal.Intrinsics;
import y8.o_2;
import y8.q_2;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;

/**
 * Downloads Jellyfin tracks into an on-disk cache indexed in the database;
 * items from other sources are not cached.
 */
public final class CacheManager {

    public final Context context;
    public final CacheDao cacheDao;
    public final MediaItemDao mediaItemDao;
    public final File cacheDir;
    /**
     * Static, so it is shared by every CacheManager instance; it holds the ids of tracks currently
     * being fetched through fetchTrack.
     */
    public static final ConcurrentHashMap.KeySetView inFlightTrackIds;

    static {
        ConcurrentHashMap.KeySetView newSet = ConcurrentHashMap.newKeySet();
        Intrinsics.checkNotNullExpressionValue(newSet, "newKeySet(...)");
        inFlightTrackIds = newSet;
    }

    public CacheManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        StatocystDatabase db = StatocystDatabase.Companion.getInstance(context);
        this.cacheDao = db.cacheDao();
        this.mediaItemDao = db.mediaItemDao();
        // The directory is only named here; downloadToCache creates it with mkdirs before writing.
        this.cacheDir = new File(context.getFilesDir(), "cache");
    }

    // ── Cache lookup ───────────────────────────────────────────────────────
    public final File findCachedFile(String trackId) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        CacheEntryEntity entry = (CacheEntryEntity) a0_2.w(EmptyCoroutineContext.INSTANCE, new CacheEntryJob(this, trackId, null, 3));
        if (entry == null) return null;
        File file = new File(entry.getLocalPath());
        // A hit needs a regular file whose length matches the recorded size and is non-zero. For
        // example, a recorded 5000 bytes against 4096 on disk fails, so the mode 1 job is queued,
        // the file is deleted and null is returned.
        if (file.isFile() && file.length() == entry.getSizeBytes() && file.length() > 0L) {
            a0_2.x(new CacheEntryJob(this, trackId, null, 2));
            return file;
        }
        a0_2.x(new CacheEntryJob(this, trackId, null, 1));
        file.delete();
        return null;
    }

    // ── Copy-to-cache ──────────────────────────────────────────────────────
    /**
     * Returns the cached local file, downloading it first when needed; null when
     * it cannot be fetched or another fetch of the same track is running.
     */
    public static File fetchTrack(CacheManager manager, String trackId, long expectedBytes) {
        IgnoreProgress progress = IgnoreProgress.INSTANCE;
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        // The cache is checked before the in-flight set, so a hit is returned even while another
        // fetch of the same id is running.
        File cached = manager.findCachedFile(trackId);
        if (cached != null) return cached;
        // add returns false when the id is already present; the finally block removes it whether
        // the download returns or throws, so a failed fetch does not block later ones.
        if (!inFlightTrackIds.add(trackId)) return null;
        try {
            return manager.downloadToCache(trackId, expectedBytes, progress);
        } finally {
            inFlightTrackIds.remove(trackId);
        }
    }

    // ── Storage budget ─────────────────────────────────────────────────────
    // A quarter of the free space, but never less than 64 MiB; the flag tells
    // whether the expected size had to be capped.
    public final k8.g_2 budgetFor(long expectedBytes) {
        // With 1 GiB free the budget is 256 MiB, so an expected 300 MiB returns 256 MiB with TRUE.
        // With 100 MiB free the quarter, 25 MiB, is raised to 64 MiB. Either branch yields
        // min(expected, budget), so an expected size of 0 or less yields 0.
        long expected = expectedBytes < 0 ? 0L : expectedBytes;
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        long available = stat.getAvailableBytes();
        long budget = available / 4;
        if (budget < 67108864L) budget = 67108864L;
        if (expected <= budget) {
            return new k8.g_2(Long.valueOf(expected), Boolean.FALSE);
        } else {
            return new k8.g_2(Long.valueOf(Math.min(expected, budget)), Boolean.TRUE);
        }
    }

    public final CacheStats stats(long expectedBytes) {
        k8.g_2 budget = budgetFor(expectedBytes);
        long budgetBytes = ((Number) budget.h).longValue();
        boolean pressure = (Boolean) budget.i;
        // budgetBytes here is the capped expected size from budgetFor, not the whole free-space
        // budget; bytes and entries come from the mode 2 and mode 3 query jobs.
        long bytes = ((Number) a0_2.w(EmptyCoroutineContext.INSTANCE, new CacheQueryJob(this, null, 2))).longValue();
        int entries = ((Number) a0_2.w(EmptyCoroutineContext.INSTANCE, new CacheQueryJob(this, null, 3))).intValue();
        return new CacheStats(bytes, entries, budgetBytes, pressure);
    }

    // ── LRU eviction ───────────────────────────────────────────────────────
    public final void evictUntil(long budgetBytes) {
        long total = ((Number) a0_2.w(EmptyCoroutineContext.INSTANCE, new CacheQueryJob(this, null, 5))).longValue();
        if (total <= budgetBytes) return;
        Iterable victims = (Iterable) a0_2.w(EmptyCoroutineContext.INSTANCE, new CacheQueryJob(this, null, 4));
        // Entries are visited in the order MediaComparator(6) gives and removed until the running
        // total fits. The total drops by each recorded size, not the file's actual length.
        // Example: total 300 MiB, budget 256 MiB and victims of 30 and 20 MiB leave 270 then 250
        // MiB, and the loop stops.
        List sorted = (List) CollectionsKt.sortedWith(victims, new MediaComparator(6));
        for (Object obj : (Iterable<?>) sorted) {
            if (total <= budgetBytes) break;
            CacheEntryEntity entry = (CacheEntryEntity) obj;
            new File(entry.getLocalPath()).delete();
            a0_2.x(new DeleteTrackJob(this, entry, null, 2));
            total -= entry.getSizeBytes();
        }
    }

    // ── Partial / interrupted download ─────────────────────────────────────
    public final File downloadToCache(String trackId, long expectedBytes, x8.e_2 progress) {
        MediaItemEntity item = (MediaItemEntity) a0_2.w(EmptyCoroutineContext.INSTANCE, new CacheEntryJob(this, trackId, null, 0));
        // The "jellyfin" prefix test is case-sensitive; a missing item also returns null.
        if (item == null || !StringsKt.startsWith(item.getSourceKind(), "jellyfin", false)) return null;
        File dir = cacheDir;
        dir.mkdirs();
        String ext = item.getExt();
        if (ext.length() == 0) {
            ext = item.getFormat();
            if (ext == null) ext = "bin";
        }
        // Locale.ROOT keeps the lowercase mapping independent of the device language.
        String lowerExt = ext.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerExt, "toLowerCase(...)");
        String cacheName = p_2.w(trackId, ".", lowerExt);
        File dest = new File(dir, cacheName);
        // The partial file sits in the same directory as the destination, so the later renameTo
        // stays within one directory.
        File part = new File(dir, trackId + "." + lowerExt + ".part");
        JellyfinSession session = JellyfinSessions.getSessionForTrack(context, item);
        if (session == null) return null;
        String serverUrl = session.url;
        String token = session.token;
        String path = item.getPath();
        if (path.length() == 0) path = g9.e_2.B0(item.getId(), "jf-");
        long budget = ((Number) budgetFor(expectedBytes).h).longValue();
        // An expected size of 0 or less gives a budget of 0 here, so no download starts.
        if (budget <= 0) return null;

        o_2 limitReached = new o_2();
        o_2 stalled = new o_2();
        q_2 waitTicks = new q_2();
        // The guard sets limitReached once progress passes budget and stalled after more than 20
        // waits; either makes it report cancelled.
        DownloadGuard guard = new DownloadGuard(limitReached, stalled, this, waitTicks, budget, progress);

        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        String streamUrl = g9.e_2.K0(serverUrl, '/') + "/Audio/" + path + "/stream?static=true";
        try {
            x8.c_2 connector = new StreamConnectionFunction(0, streamUrl, token);
            ResumableDownloader.downloadWithRetries(connector, part, guard, 48);
            if (part.length() <= 0) { part.delete(); return null; }

            if (dest.exists()) dest.delete();
            // If rename fails, the copy with overwrite off still works because dest was just
            // deleted.
            if (!part.renameTo(dest)) { FilesKt.copyTo(part, dest, false, 8192); part.delete(); }
            // commit index
            long now = System.currentTimeMillis();
            a0_2.x(new StoreEntryJob(this, trackId, dest, item, now, null));
            // Eviction runs after the new entry is stored; the isFile check returns null if the
            // file is gone by then, for example if eviction removed it.
            evictUntil(budget);
            return dest.isFile() ? dest : null;
        } catch (DownloadCancelledException e) {
            // A size-limit cancel discards the partial file, while a stall cancel keeps it; both
            // end in the null at the bottom.
            if (limitReached.h) part.delete();
        } catch (IOException e) {
            // network/IO failure: keep the .part file and return null
        } catch (Exception e) {
            // any other failure: drop the .part file
            part.delete();
            return null;
        }
        return null;
    }
}
