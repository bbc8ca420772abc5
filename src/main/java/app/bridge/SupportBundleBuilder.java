/*
 * Builds one JSONObject in a fixed order (app, device, database, cache, downloads, checks), then
 * writes it to a new file. The same budget goes to the database report, the cache stats and the
 * health checks. Download usage comes from DownloadStore.getStorageUsage, which deletes records
 * and files that fail its checks, so writing a bundle can change the download store.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;

import app.cache.CacheManager;
import app.cache.CacheStats;
import app.diagnostics.DatabaseReport;
import app.diagnostics.HealthCheckItem;
import app.download.DownloadStore;
import app.reports.DiagnosticsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

import net.evvenia.statocyst.db.StatocystDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the support bundle: one JSON file under files/support with the app and device, the
 * database report, cache and download usage and the health checks. It holds no settings, sessions
 * or tokens.
 */
public final class SupportBundleBuilder {
    public final Context context;
    public final StatocystDatabase db;
    public final DownloadStore downloads;
    public final CacheManager cache;

    public SupportBundleBuilder(Context context, StatocystDatabase db, DownloadStore downloads, CacheManager cache) {
        this.context = context;
        this.db = db;
        this.downloads = downloads;
        this.cache = cache;
    }

    /**
     * Returns the written file. Any exception from the package lookup, the reports, the JSON calls
     * or the write reaches the caller unchanged.
     */
    public File writeBundle(long budgetBytes) throws Exception {
        JSONObject bundle = new JSONObject();
        bundle.put("createdAt", Instant.now().toString());
        JSONObject app = new JSONObject();
        app.put("packageName", context.getPackageName());
        // The lookup uses flags 0 on the app's own package. Its NameNotFoundException is checked
        // and falls under the throws clause.
        app.put("versionName", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        bundle.put("app", app);
        JSONObject device = new JSONObject();
        device.put("manufacturer", Build.MANUFACTURER);
        device.put("model", Build.MODEL);
        device.put("sdk", Build.VERSION.SDK_INT);
        bundle.put("device", device);
        // Only four of the report's fields go into the bundle; the database path and cache bytes
        // are left out.
        DatabaseReport report = DiagnosticsHelper.buildDatabaseReport(context, db, cache, budgetBytes);
        JSONObject database = new JSONObject();
        database.put("databaseBytes", report.databaseBytes);
        database.put("schemaVersion", report.schemaVersion);
        database.put("integrity", report.integrity);
        database.put("trackCount", report.trackCount);
        bundle.put("database", database);
        CacheStats stats = cache.stats(budgetBytes);
        JSONObject cacheJson = new JSONObject();
        cacheJson.put("bytes", stats.bytes);
        cacheJson.put("entries", stats.entries);
        cacheJson.put("budgetBytes", stats.budgetBytes);
        cacheJson.put("pressure", stats.pressure);
        bundle.put("cache", cacheJson);
        // This call runs the same cleanup as getVerifiedDownloads, so the counted pair covers
        // intact downloads only.
        k8.g_2 usage = downloads.getStorageUsage();
        JSONObject downloadsJson = new JSONObject();
        downloadsJson.put("count", usage.h);
        downloadsJson.put("bytes", usage.i);
        bundle.put("downloads", downloadsJson);
        JSONArray checks = new JSONArray();
        for (HealthCheckItem item : DiagnosticsHelper.runHealthChecks(context, db, cache, downloads, budgetBytes)) {
            // Each check's label is not written; only id, status and detail are.
            checks.put(new JSONObject().put("id", item.id).put("status", item.status).put("detail", item.detail));
        }
        bundle.put("checks", checks);
        File dir = new File(context.getFilesDir(), "support");
        // isDirectory is tested first because mkdirs returns false for a directory that already
        // exists. A plain file at this path fails both tests and throws.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Could not create " + dir);
        // Each call adds a file named by the current millisecond, and earlier bundles in the
        // directory are left in place.
        File out = new File(dir, "support-bundle-" + System.currentTimeMillis() + ".json");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // toString(2) indents nested values by two spaces. try-with-resources closes the
            // stream even when write throws.
            stream.write(bundle.toString(2).getBytes(StandardCharsets.UTF_8));
        }
        return out;
    }
}
