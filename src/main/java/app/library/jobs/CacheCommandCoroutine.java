/*
 * Runs one of five cache and device commands for a plugin call, chosen by mode, and resolves the
 * call with a JSObject of results. b makes a fresh copy through create, which keeps mode, plugin
 * and call, and runs the copy's invokeSuspend with Unit. Mode 0 reports app and device details, 1
 * empties the tracked cache, 2 prunes bad entries and untracked files, 3 reports download storage
 * use, and any other mode clears artwork folders and bumps a stored generation. Whatever a branch
 * throws leaves invokeSuspend as the same Throwable, and the call is not answered.
 */
package app.library.jobs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.evvenia.statocyst.db.CacheEntryEntity;
import net.evvenia.statocyst.plugin.StatocystPlugin;

import app.cache.CacheManager;
import app.cache.CacheQueryJob;
import app.cache.DeleteTrackJob;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CacheCommandCoroutine extends q8.i_2 implements x8.c_2 {
    /**
     * Picks the branch in b, create and invokeSuspend; any value other than 0 to 3 takes the
     * artwork branch.
     */
    public final int mode;
    public final PluginCall call;
    public final StatocystPlugin plugin;

    /**
     * Fixes mode at 1; create uses this constructor to copy a clear-cache instance.
     */
    public CacheCommandCoroutine(PluginCall call, StatocystPlugin plugin, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.mode = 1;
        this.call = call;
        this.plugin = plugin;
    }

    /**
     * Every branch does the same thing: copy through create with the given continuation, run
     * invokeSuspend with Unit, drop its result and return Unit.
     */
    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        switch (i) {
            case 0:
                CacheCommandCoroutine deviceInfoCoroutine = (CacheCommandCoroutine) create(continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                deviceInfoCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                CacheCommandCoroutine clearCoroutine = (CacheCommandCoroutine) create(continuation);
                kotlin.Unit unit1 = Unit.INSTANCE;
                clearCoroutine.invokeSuspend(unit1);
                return unit1;
            case 2:
                CacheCommandCoroutine pruneCoroutine = (CacheCommandCoroutine) create(continuation);
                kotlin.Unit unit12 = Unit.INSTANCE;
                pruneCoroutine.invokeSuspend(unit12);
                return unit12;
            case 3:
                CacheCommandCoroutine downloadsCoroutine = (CacheCommandCoroutine) create(continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                downloadsCoroutine.invokeSuspend(unit2);
                return unit2;
            default:
                CacheCommandCoroutine rebuildCoroutine = (CacheCommandCoroutine) create(continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                rebuildCoroutine.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Copies into a new instance with the same mode, except that any mode outside 0 to 3 becomes
     * 4, which takes the same branch.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new CacheCommandCoroutine(this.plugin, this.call,
                        continuation, 0);
            case 1:
                return new CacheCommandCoroutine(this.call, this.plugin, continuation);
            case 2:
                return new CacheCommandCoroutine(this.plugin, this.call, continuation,
                        2);
            case 3:
                return new CacheCommandCoroutine(this.plugin, this.call, continuation,
                        3);
            default:
                return new CacheCommandCoroutine(this.plugin, this.call, continuation,
                        4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.EmptyCoroutineContext dispatchers = EmptyCoroutineContext.INSTANCE;
            kotlin.Unit unit = Unit.INSTANCE;
            PluginCall pluginCall = this.call;
            StatocystPlugin plugin = this.plugin;
            // i is reused scratch: the clear branch indexes the folder listing with it, and the
            // prune branch indexes with it and then stores in it the orphan count it reports.
            int i = 0;
            switch (this.mode) {
                case 0: {
                    la.d_2.L(obj);
                    PackageInfo packageInfo = plugin.getContext().getPackageManager()
                            .getPackageInfo(plugin.getContext().getPackageName(), 0);
                    JSObject response3 = new JSObject();
                    response3.put("name", "Statocyst");
                    String versionName = packageInfo.versionName;
                    // A package with no version name reports "0.1.0" instead of null.
                    response3.put("version", versionName == null ? "0.1.0" : versionName);
                    // From API 28 the long version code is reported, which includes the major
                    // part; older releases fall back to the int versionCode field.
                    response3.put("versionCode", Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode()
                            : packageInfo.versionCode);
                    response3.put("platform", "android");
                    response3.put("android",
                            Build.VERSION.RELEASE);
                    response3.put("device", Build.MANUFACTURER + " "
                            + Build.MODEL);
                    response3.put("dataPath",
                            plugin.getContext().getFilesDir().getAbsolutePath());
                    pluginCall.resolve(response3);
                    return unit;
                }
                case 1: {
                    la.d_2.L(obj);
                    JSObject response = new JSObject();
                    CacheManager cache = plugin.getCache();
                    int removed = 0;
                    for (CacheEntryEntity entry : (List<CacheEntryEntity>) h9.a0_2.w(
                            dispatchers,
                            new CacheQueryJob(cache, null, 0))) {
                        // A file already gone counts as removed, while one that exists but fails
                        // to delete does not: three entries with one file missing and one
                        // undeletable give removed = 2.
                        if (new File(entry.getLocalPath()).delete() || !new File(entry.getLocalPath()).exists()) {
                            removed++;
                        }
                        // The record is dropped whether or not the file went, so an undeletable
                        // file stays on disk with no entry tracking it.
                        h9.a0_2.x(
                                new DeleteTrackJob(cache, entry, null, 0));
                    }
                    // Then deletes whatever is left directly in the cache folder without counting
                    // it; a null listing (folder missing or not a directory) skips this, and
                    // non-empty subfolders fail to delete.
                    File[] files = cache.cacheDir.listFiles();
                    if (files != null) {
                        int length = files.length;
                        for (; i < length; i++) {
                            files[i].delete();
                        }
                    }
                    response.put("removed", removed);
                    pluginCall.resolve(response);
                    return unit;
                }
                case 2: {
                    la.d_2.L(obj);
                    CacheManager cache2 = plugin.getCache();
                    // Paths are gathered before any record is dropped, so the orphan pass checks
                    // against every path the query returned.
                    List trackedList = (List) h9.a0_2.w(
                            dispatchers,
                            new CacheQueryJob(cache2, null, 1));
                    ArrayList pathCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackedList, 10));
                    Iterator iterator = trackedList.iterator();
                    while (iterator.hasNext()) {
                        pathCollection.add(((CacheEntryEntity) iterator.next()).getLocalPath());
                    }
                    Set trackedPaths = CollectionsKt.toSet(pathCollection);
                    // Entries whose file is missing or has the wrong size are dropped.
                    int removedEntries = 0;
                    for (CacheEntryEntity entry : (List<CacheEntryEntity>) trackedList) {
                        File track = new File(entry.getLocalPath());
                        // A path that is a directory, or a 1000-byte entry whose file now holds
                        // 900 bytes, fails this test and is removed.
                        if (track.isFile() && track.length() == entry.getSizeBytes()) {
                            continue;
                        }
                        track.delete();
                        h9.a0_2.x(
                                new DeleteTrackJob(cache2, entry, null, 1));
                        // This counts dropped records, not deleted files; a file that refuses to
                        // delete is still counted, and its path stays in trackedPaths, so the
                        // orphan pass leaves it in place too.
                        removedEntries++;
                    }
                    // Files in the cache folder that no entry tracks are orphans.
                    File[] entries = cache2.cacheDir.listFiles();
                    if (entries != null) {
                        int length = entries.length;
                        int orphans = 0;
                        for (; i < length; i++) {
                            File entry = entries[i];
                            // Orphans count only when the delete succeeds; matching is exact
                            // string equality with getAbsolutePath, so a stored path in another
                            // form does not match.
                            if (!trackedPaths.contains(entry.getAbsolutePath()) && entry.delete()) {
                                orphans++;
                            }
                        }
                        // With a null listing this is skipped and i stays 0, so removedOrphans is
                        // 0.
                        i = orphans;
                    }
                    JSObject response5 = new JSObject();
                    response5.put("removedEntries", removedEntries);
                    response5.put("removedOrphans", i);
                    pluginCall.resolve(response5);
                    return unit;
                }
                case 3: {
                    la.d_2.L(obj);
                    k8.g_2 clean = plugin.getDownloads().getStorageUsage();
                    // The usage value's h field is read as the file count and its i field as the
                    // total bytes.
                    int count = ((Number) clean.h).intValue();
                    long totalBytes = ((Number) clean.i).longValue();
                    JSObject response4 = new JSObject();
                    response4.put("count", count);
                    response4.put("totalBytes", totalBytes);
                    pluginCall.resolve(response4);
                    return unit;
                }
                default: {
                    la.d_2.L(obj);
                    Context context = plugin.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int cleared = 0;
                    // Both artwork subfolders of the app cache directory are cleared; a missing
                    // one lists as null and is skipped, and cleared sums top-level items across
                    // both.
                    for (String str : (List<String>) CollectionsKt.listOf(new String[]{"jf-art", "ext-art"})) {
                        File[] directories = new File(context.getCacheDir(), str).listFiles();
                        if (directories != null) {
                            int length = directories.length;
                            int index = 0;
                            while (index < length) {
                                File directory = directories[index];
                                Intrinsics.checkNotNull(directory);
                                // Deletes the directory bottom-up; it counts only if everything went.
                                Iterator it = kotlin.io.FilesKt.walkBottomUp(directory).iterator();
                                boolean allDeleted = true;
                                while (it.hasNext()) {
                                    File file = (File) it.next();
                                    // delete() runs before allDeleted is tested, so every file in
                                    // the walk is still tried after a failure; with the operands
                                    // swapped, short-circuiting would skip the rest. The bottom-up
                                    // walk yields children before their folder, so folders are
                                    // empty when deleted.
                                    allDeleted = (file.delete() || !file.exists()) && allDeleted;
                                }
                                if (allDeleted) {
                                    cleared++;
                                }
                                index++;
                            }
                        }
                    }
                    SharedPreferences prefs = plugin.getContext().getSharedPreferences("statocyst", 0);
                    // The generation rises on every run, even when nothing was cleared: with no
                    // stored value it reads 0, then stores and reports 1.
                    int newGen = prefs.getInt("artwork_generation", 0) + 1;
                    // apply() writes in the background, so the response uses the local newGen
                    // instead of reading the preference back.
                    prefs.edit().putInt("artwork_generation", newGen).apply();
                    JSObject response2 = new JSObject();
                    response2.put("cleared", cleared);
                    response2.put("generation", newGen);
                    pluginCall.resolve(response2);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes plugin before call, the reverse of the other constructor; create uses it for every
     * mode except 1.
     */
    public CacheCommandCoroutine(StatocystPlugin plugin, PluginCall call, kotlin.coroutines.Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.plugin = plugin;
        this.call = call;
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
