package app.reports;

import android.content.Context;
import android.database.Cursor;
import android.os.StatFs;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cache.CacheManager;
import app.cache.CacheStats;
import app.diagnostics.DatabaseReport;
import app.diagnostics.HealthCheckItem;
import app.download.DownloadStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.evvenia.statocyst.db.StatocystDatabase;

/**
 * Reads what the database, the media cache and the downloads report about themselves, for the
 * diagnostics, health-check and support-bundle commands.
 */
public final class DiagnosticsHelper {
    /** Free space below this is a warning: the downloads keep the same reserve. */
    public static final long LOW_SPACE_BYTES = 500L * 1024 * 1024;

    private DiagnosticsHelper() {
    }

    public static DatabaseReport buildDatabaseReport(Context context, StatocystDatabase db, CacheManager cache, long budgetBytes) {
        SupportSQLiteDatabase sql = db.getOpenHelper().getReadableDatabase();
        File file = context.getDatabasePath(db.getOpenHelper().getDatabaseName());
        String integrity;
        try (Cursor cursor = sql.query("PRAGMA quick_check")) {
            integrity = cursor.moveToFirst() ? cursor.getString(0) : "unknown";
        }
        int trackCount;
        try (Cursor cursor = sql.query("SELECT COUNT(*) FROM media_item")) {
            trackCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        return new DatabaseReport(file.getAbsolutePath(), file.length(), cache.stats(budgetBytes).bytes, sql.getVersion(), integrity, trackCount);
    }

    /**
     * One check per store: the database's integrity, the cache against its budget, the verified
     * downloads, and the free space the cache and downloads live on.
     */
    public static List<HealthCheckItem> runHealthChecks(Context context, StatocystDatabase db, CacheManager cache, DownloadStore downloads, long budgetBytes) {
        ArrayList<HealthCheckItem> checks = new ArrayList<>();
        DatabaseReport report = buildDatabaseReport(context, db, cache, budgetBytes);
        checks.add(new HealthCheckItem("database", "Library database", "ok".equals(report.integrity) ? "ok" : "fail",
                "integrity " + report.integrity + ", schema " + report.schemaVersion + ", " + report.trackCount + " tracks"));
        CacheStats stats = cache.stats(budgetBytes);
        checks.add(new HealthCheckItem("cache", "Offline cache", stats.pressure ? "warn" : "ok",
                stats.entries + " files, " + stats.bytes + " of " + stats.budgetBytes + " bytes"));
        k8.g_2 usage = downloads.getStorageUsage();
        checks.add(new HealthCheckItem("downloads", "Downloads", "ok", usage.h + " verified, " + usage.i + " bytes"));
        long free = new StatFs(context.getFilesDir().getAbsolutePath()).getAvailableBytes();
        checks.add(new HealthCheckItem("storage", "Free space", free < LOW_SPACE_BYTES ? "warn" : "ok", free + " bytes free"));
        return checks;
    }
}
