/*
 * Runs one of four plugin actions as a coroutine-style job, picked by the index set at
 * construction: downloading a track, deleting its download, removing a library item with its
 * files, or polling a server's Quick Connect status. A caller passes a completion continuation to
 * apply2, which calls create for a fresh job with the same call, id and argument and runs its
 * invokeSuspend at once with Unit. Each branch answers the stored PluginCall; only the download
 * branch rejects it, and failures elsewhere leave invokeSuspend as exceptions.
 */
package app.library.jobs;

import java.io.File;

import org.json.JSONObject;

import app.automotive.DownloadProgressLambda;
import app.download.DownloadEventsAdapter;
import app.download.DownloadQuality;
import app.function.UnaryFunction;
import app.imagecache.JellyfinApi;
import app.media.importer.ImporterJob;
import app.media.importer.LocalMediaImporter;
import app.playback.PlaybackUtils;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import kotlin.coroutines.Continuation;
import continuations.EmptyContext;
import coroutines.ArityLambda;
import lang.Pair2;
import kotlin.Unit;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import results.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import tasks.AppTaskRunner;
import kotlin.text.StringsKt;

public final class DownloadActions extends ArityLambda implements UnaryFunction {
    /**
     * Picks the branch in apply2, create and invokeSuspend: 0 downloads, 1 deletes the download, 2
     * removes the item fully, and any other value polls Quick Connect (the third constructor sets
     * 3).
     */
    public final int index;
    /**
     * Holds the StatocystPlugin for indexes 0 to 2 and the Quick Connect secret string otherwise;
     * create and invokeSuspend cast it by index, so a wrong pairing fails with ClassCastException.
     */
    public final Object argument;
    public final PluginCall call;
    /**
     * The track or item id for indexes 0 to 2; in the Quick Connect branch it is the server's base
     * address, with trailing slashes trimmed before use.
     */
    public final String id;

    public DownloadActions(PluginCall call, StatocystPlugin plugin, String id, Continuation continuation) {
        super(1, continuation);
        this.index = 0;
        this.call = call;
        this.argument = plugin;
        this.id = id;
    }

    public DownloadActions(int index, PluginCall call, String id, StatocystPlugin plugin, Continuation continuation) {
        super(1, continuation);
        this.index = index;
        this.call = call;
        this.id = id;
        this.argument = plugin;
    }

    public DownloadActions(PluginCall call, String id, String secret, Continuation continuation) {
        super(1, continuation);
        this.index = 3;
        this.call = call;
        this.id = id;
        this.argument = secret;
    }

    @Override
    public final Object apply2(Object obj) {
        // All four cases are the same: build a job for the given completion, run it synchronously,
        // discard what invokeSuspend returns and return Unit.
        switch (this.index) {
            case 0: {
                DownloadActions job = (DownloadActions) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                DownloadActions job = (DownloadActions) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                DownloadActions job = (DownloadActions) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                DownloadActions job = (DownloadActions) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        String id = this.id;
        Object argument = this.argument;
        // Each copy keeps the current index through the matching constructor, except that the
        // default case always yields index 3.
        switch (this.index) {
            case 0:
                return new DownloadActions(this.call, (StatocystPlugin) argument, id, completion);
            case 1:
                return new DownloadActions(1, this.call, id, (StatocystPlugin) argument, completion);
            case 2:
                return new DownloadActions(2, this.call, id, (StatocystPlugin) argument, completion);
            default:
                return new DownloadActions(this.call, id, (String) argument, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int i = this.index;
            Unit unit = Unit.INSTANCE;
            boolean removed = false;
            switch (i) {
                case 0: {
                    ResultKt.throwOnFailure($result);
                    final StatocystPlugin plugin = (StatocystPlugin) this.argument;
                    final PluginCall call = this.call;
                    final String trackId = this.id;
                    try {
                        // The optional "profile" string picks the download quality, and a missing
                        // "allowLocalNetwork" flag falls back to the plugin's podcastAllowLocal
                        // setting.
                        DownloadQuality quality = app.download.ResumableDownloader.findServerKind(call.getString("profile", null));
                        Boolean allowLocal = call.getBoolean("allowLocalNetwork", null);
                        if (allowLocal == null) {
                            allowLocal = plugin.podcastAllowLocal();
                        }
                        // Progress is reported through a DownloadProgressLambda for this track,
                        // the call resolves with a summary of the resulting entity, and the
                        // cache-change notice runs only after the download returned.
                        call.resolve(plugin.downloadSummary(plugin.getDownloads().download(trackId, quality, new DownloadEventsAdapter(new DownloadProgressLambda(plugin, trackId, 1)), allowLocal.booleanValue()).entity));
                        plugin.notifyCacheChanged();
                    } catch (Exception e) {
                        // Any exception still emits a final downloadProgress event, marked done
                        // with zero received bytes, no total and the error text, so progress
                        // listeners see this track end before the call is rejected.
                        JSObject event = new JSObject();
                        event.put("trackId", trackId);
                        event.put("receivedBytes", 0);
                        event.put("totalBytes", (Object) null);
                        event.put("done", true);
                        event.put("error", e.getMessage());
                        plugin.emit("downloadProgress", event);
                        String message = e.getMessage();
                        // An exception whose getMessage is null is rejected with "Download
                        // failed"; the exception itself is passed along either way.
                        call.reject(message == null ? "Download failed" : message, null, e);
                    }
                    return unit;
                }
                case 1: {
                    ResultKt.throwOnFailure($result);
                    boolean deleted = ((StatocystPlugin) this.argument).getDownloads().deleteDownload(this.id);
                    PluginCall call = this.call;
                    JSObject result = new JSObject();
                    result.put("removed", deleted);
                    call.resolve(result);
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure($result);
                    StatocystPlugin plugin = (StatocystPlugin) this.argument;
                    // Removal runs in a fixed order: cached file, download record, then the
                    // importer entry with its local file; the first two happen even when the
                    // importer has nothing under this id.
                    File cachedFile = plugin.getCache().findCachedFile(this.id);
                    if (cachedFile != null) {
                        cachedFile.delete();
                    }
                    plugin.getDownloads().deleteDownload(this.id);
                    LocalMediaImporter importer = plugin.getImporter();
                    // The first ImporterJob runs blocking in an empty context and its result is
                    // taken as the item's entity; null skips the importer steps.
                    MediaItemEntity mediaItemEntity = (MediaItemEntity) AppTaskRunner.runBlockingIn(EmptyContext.INSTANCE, new ImporterJob(importer, this.id, null, 1));
                    if (mediaItemEntity != null) {
                        // Imported local files are removed from disk along with their entry
                        if (Intrinsics.areEqual(mediaItemEntity.getSourceKind(), "local")) {
                            new File(mediaItemEntity.getPath()).delete();
                        }
                        AppTaskRunner.runBlocking(new ImporterJob(importer, this.id, null, 0));
                        // removed reports only the importer step, so deleting just a cached file
                        // or download record still resolves with removed false.
                        removed = true;
                    }
                    PlaybackUtils.launchServiceTask();
                    PluginCall call = this.call;
                    JSObject result = new JSObject();
                    result.put("removed", removed);
                    call.resolve(result);
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure($result);
                    PluginCall call = this.call;
                    JSObject result = new JSObject();
                    JellyfinApi jellyfinApi = JellyfinApi.instance;
                    // The response pair is read as status code first and body second.
                    Pair2 response = JellyfinApi.sendRequest(jellyfinApi, "GET",
                            androidx.fragment.app.p_2.w(StringsKt.trimEnd(this.id, '/'), "/QuickConnect/Connect?secret=", (String) this.argument),
                            null, null, 12);
                    int statusCode = ((Number) response.first).intValue();
                    String body = (String) response.second;
                    // 404 means an expired code; the exception leaves invokeSuspend through
                    // rethrow rather than rejecting the call.
                    if (statusCode == 404) {
                        throw new Exception("Quick Connect code expired. Start again for a new code.");
                    }
                    if (statusCode == 200) {
                        // Only a 200 resolves, with authenticated taken from the body's
                        // "Authenticated" field and false when that field is missing.
                        result.put("authenticated", new JSONObject(body).optBoolean("Authenticated", false));
                        call.resolve(result);
                        return unit;
                    }
                    // Any other status, for example 500, throws an exception built from the status
                    // code.
                    throw new Exception(androidx.fragment.app.p_2.f(statusCode, "Quick Connect unavailable (HTTP ", ")"));
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
