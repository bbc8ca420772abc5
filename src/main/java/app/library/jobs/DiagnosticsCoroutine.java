/*
 * Runs one of four diagnostics commands for a plugin call, chosen by mode, and resolves the call
 * with the result as JSON. b copies the instance through create, which keeps plugin, byte budget,
 * call and mode, then runs the copy's invokeSuspend with Unit. Mode 0 reports cache statistics, 1
 * a database report, 2 writes and shares a support bundle, and any other mode runs health checks.
 * Only the support-bundle branch catches failures and rejects the call; an exception in the others
 * leaves invokeSuspend with the call unanswered.
 */
package app.library.jobs;

import android.content.Context;

import app.bridge.SupportBundleBuilder;
import app.cache.CacheStats;
import app.diagnostics.DatabaseReport;
import app.diagnostics.HealthCheckItem;
import app.reports.DiagnosticsHelper;
import com.getcapacitor.JSArray;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.evvenia.statocyst.plugin.StatocystPlugin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class DiagnosticsCoroutine extends q8.i_2 implements x8.c_2 {
    public final int mode;
    public final StatocystPlugin plugin;
    /**
     * Cache budget in bytes, passed unchanged to the helper in every branch; this class does no
     * checking or conversion on it.
     */
    public final long budgetBytes;
    public final PluginCall call;

    public DiagnosticsCoroutine(StatocystPlugin plugin, long budgetBytes, PluginCall call, kotlin.coroutines.Continuation continuation, int mode) {
        super(1, continuation);
        this.mode = mode;
        this.plugin = plugin;
        this.budgetBytes = budgetBytes;
        this.call = call;
    }

    /**
     * Whatever the mode, builds a fresh copy with create, runs its invokeSuspend with Unit,
     * ignores that result and returns Unit.
     */
    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        switch (i) {
            case 0:
                DiagnosticsCoroutine cacheStatsCoroutine = (DiagnosticsCoroutine) create(continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                cacheStatsCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                DiagnosticsCoroutine diagnosticsCoroutine = (DiagnosticsCoroutine) create(continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                diagnosticsCoroutine.invokeSuspend(unit2);
                return unit2;
            case 2:
                DiagnosticsCoroutine cacheSweepCoroutine = (DiagnosticsCoroutine) create(continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                cacheSweepCoroutine.invokeSuspend(unit3);
                return unit3;
            default:
                DiagnosticsCoroutine healthChecksCoroutine = (DiagnosticsCoroutine) create(continuation);
                kotlin.Unit unit4 = Unit.INSTANCE;
                healthChecksCoroutine.invokeSuspend(unit4);
                return unit4;
        }
    }

    /**
     * Copies every field into a new instance; any mode outside 0 to 2 becomes 3, which takes the
     * same health-check branch.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        int i = this.mode;
        long j = this.budgetBytes;
        PluginCall call = this.call;
        switch (i) {
            case 0:
                return new DiagnosticsCoroutine(this.plugin, j, call, completion, 0);
            case 1:
                return new DiagnosticsCoroutine(this.plugin, j, call, completion, 1);
            case 2:
                return new DiagnosticsCoroutine(this.plugin, j, call, completion, 2);
            default:
                return new DiagnosticsCoroutine(this.plugin, j, call, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        JSObject response;
        switch (this.mode) {
            case 0: {
                la.d_2.L(obj);
                // The reported budgetBytes comes from the stats object, not directly from the
                // field.
                CacheStats st = this.plugin.getCache().stats(this.budgetBytes);
                response = new JSObject();
                response.put("bytes", st.bytes);
                response.put("budgetBytes", st.budgetBytes);
                response.put("entries", st.entries);
                response.put("pressure", st.pressure);
                this.call.resolve(response);
                return unit;
            }
            case 1: {
                la.d_2.L(obj);
                Context ctx = this.plugin.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                // Builds the report from context, database, cache and budget; the path, sizes,
                // schema version, integrity and track count are copied from it.
                DatabaseReport report = DiagnosticsHelper.buildDatabaseReport(ctx, this.plugin.getDb(), this.plugin.getCache(), this.budgetBytes);
                response = new JSObject();
                response.put("databasePath", report.databasePath);
                response.put("logPath", "");
                response.put("databaseBytes", report.databaseBytes);
                response.put("cacheBytes", report.cacheBytes);
                response.put("schemaVersion", report.schemaVersion);
                response.put("integrity", report.integrity);
                response.put("queueEntries", 0);
                response.put("trackCount", report.trackCount);
                this.call.resolve(response);
                return unit;
            }
            case 2: {
                la.d_2.L(obj);
                // Any Exception while writing, sharing or building the response is caught here and
                // turned into a reject, so this branch answers the call on failure too.
                try {
                    Context ctx = this.plugin.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    SupportBundleBuilder builder = new SupportBundleBuilder(ctx, this.plugin.getDb(), this.plugin.getDownloads(), this.plugin.getCache());
                    File bundle = builder.writeBundle(this.budgetBytes);
                    // Sharing happens before resolving, so a failure to share rejects the call
                    // even though the bundle file was already written.
                    this.plugin.shareSupportBundle(bundle);
                    JSObject response2 = new JSObject();
                    response2.put("path", bundle.getAbsolutePath());
                    response2.put("bytes", bundle.length());
                    this.call.resolve(response2);
                } catch (Exception e) {
                    String msg = e.getMessage();
                    // An exception with no message falls back to a fixed text; the exception
                    // itself goes along as the third argument.
                    this.call.reject(msg != null ? msg : "Could not write support bundle", null, e);
                }
                return unit;
            }
            default: {
                la.d_2.L(obj);
                Context ctx = this.plugin.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                List<HealthCheckItem> checks = DiagnosticsHelper.runHealthChecks(ctx, this.plugin.getDb(), this.plugin.getCache(), this.plugin.getDownloads(), this.budgetBytes);
                ArrayList arr = new ArrayList(CollectionsKt.collectionSizeOrDefault(checks, 10));
                // Each check becomes one object with id, label, status and detail, in the helper's
                // order; an empty list resolves with an empty checks array.
                for (HealthCheckItem check : checks) {
                    JSObject item = new JSObject();
                    item.put("id", check.id);
                    item.put("label", check.label);
                    item.put("status", check.status);
                    item.put("detail", check.detail);
                    arr.add(item);
                }
                JSArray items = new JSArray(arr);
                JSObject res = new JSObject();
                res.put("checks", items);
                this.call.resolve(res);
                return unit;
            }
        }
    }
}
