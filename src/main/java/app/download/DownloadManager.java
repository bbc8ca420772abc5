/*
 * Owns the single DownloadQueue for the process and the two per-id maps that record each pending
 * download's quality and Wi-Fi flag. getInstance builds the queue once through restoreManager.
 * restoreManager reads the pending entries from the statocyst preferences, fills the maps,
 * re-enqueues the restored ids and starts DownloadService. The queue's network suppliers call back
 * into isOnline and isMeteredBlocked, which read the download_wifi_only setting and the active
 * network's capabilities.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import net.evvenia.statocyst.downloads.DownloadService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Process-wide holder of the [DownloadQueue]. Restores pending work from the `statocyst`
 * preferences and answers the network checks used by downloads.
 */
public final class DownloadManager {
    public static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Keyed by download id. DownloadFunction reads both maps when writing an entry back as
     * id|quality|flag.
     */
    public static final ConcurrentHashMap wifiOnlyFlags = new ConcurrentHashMap();

    public static final ConcurrentHashMap sourceMap = new ConcurrentHashMap();

    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built queue published
     * by another thread.
     */
    public static volatile DownloadQueue instance;

    /** True when downloads are limited to Wi-Fi and the active network is metered. */
    public static final boolean isMeteredBlocked(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("statocyst", 0);
        boolean wifiOnly = false;
        // The Wi-Fi-only setting defaults to on when it has never been saved.
        if (preferences.getBoolean("download_wifi_only", true)) {
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager connectivityManager = null;
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager)systemService;
            }
            ConnectivityManager cm = connectivityManager;
            boolean blocked = false;
            NetworkCapabilities capabilities;
            Network network;
            if (cm != null && (network = cm.getActiveNetwork()) != null
                    && (capabilities = cm.getNetworkCapabilities(network)) != null) {
                // Capability 11 is NET_CAPABILITY_NOT_METERED, so a metered network blocks. With
                // no service, network or capabilities the result stays false, so only a known
                // metered network holds a download back.
                blocked = !capabilities.hasCapability(11);
            }
            if (blocked) {
                wifiOnly = true;
            }
        }
        return wifiOnly;
    }

    public static DownloadQueue restoreManager(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("statocyst", 0);
        DownloadWorker worker = new DownloadWorker(context);
        // The two NetworkStatusSupplier modes give the queue its may-start check and its
        // waiting-reason text.
        DownloadQueue instance = new DownloadQueue(worker,
                new app.dispatch.SwitchLambda1(27, preferences),
                new NetworkStatusSupplier(context, 0),
                new NetworkStatusSupplier(context, 1));
        List persistedIds = null;
        String persisted = preferences.getString("pending", null);
        if (persisted != null) {
            Iterable parts = g9.e_2.C0(persisted, new char[]{'\n'});
            ArrayList nonBlank = new ArrayList<>();
            persistedIds = nonBlank;
            for (Object part : parts) {
                // Blank pieces are dropped so they never reach the queue or the maps.
                if (!StringsKt.isBlank((String)part)) {
                    nonBlank.add(part);
                }
            }
        }
        if (persistedIds == null) {
            persistedIds = l8.u_2.h;
        }
        List taggedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(persistedIds, 10));
        for (Object entry : persistedIds) {
            taggedIds.add(g9.e_2.G0((String)entry, '|'));
        }
        List pendingIds = new ArrayList<>();
        // pendingIds keeps only the non-blank values taken from each entry; these are what the
        // queue restores.
        for (Object entry : taggedIds) {
            if (!StringsKt.isBlank((String)entry)) {
                pendingIds.add(entry);
            }
        }
        // Each pending entry is stored as id|quality|flag.
        for (String entry : (List<String>)persistedIds) {
            String id = g9.e_2.G0(entry, '|');
            String downloadId = g9.e_2.G0(g9.e_2.D0(entry, '|', ""), '|');
            // An unknown quality tag falls back to ORIGINAL in findServerKind.
            DownloadQuality kind = ResumableDownloader.findServerKind(downloadId);
            // The flag is true only when the third field is exactly "1". An entry with fewer
            // fields gets null from getOrNull and so false.
            boolean iifw = Intrinsics.areEqual(CollectionsKt.getOrNull(g9.e_2.C0(entry, new char[]{'|'}), 2), "1");
            if (!StringsKt.isBlank(id)) {
                sourceMap.put(id, kind);
                wifiOnlyFlags.put(id, iifw);
            }
        }
        if (!pendingIds.isEmpty()) {
            // The service is started only when something was restored, so an empty or missing
            // preference leaves it stopped.
            instance.enqueue(pendingIds, true);
            DownloadService.start(context);
        }
        return instance;
    }

    /**
     * Whether the device has an internet-capable network (`NET_CAPABILITY_INTERNET`).
     * Fails open to `true` if the connectivity service is unavailable, so an unknown state never
     * strands a download that could still proceed.
     */
    public static boolean isOnline(Context context) {
        Object svc = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager cm = svc instanceof ConnectivityManager ? (ConnectivityManager)svc : null;
        if (cm == null) {
            return true;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            // Unlike a missing service, which fails open, a missing active network reports
            // offline.
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(12);
    }

    /**
     * Double-checked-locked access to the queue, built from the application context.
     */
    public final DownloadQueue getInstance(Context context) {
        DownloadQueue current = instance;
        if (current == null) {
            DownloadQueue created;
            // The second read under the lock keeps two racing callers from both running
            // restoreManager.
            synchronized (this) {
                created = instance;
                if (created == null) {
                    // The application context is used so that the process-long queue keeps no
                    // reference to a shorter-lived context such as an Activity.
                    Context applicationContext = context.getApplicationContext();
                    created = restoreManager(applicationContext);
                    instance = created;
                }
            }
            return created;
        }
        return current;
    }
}
