/*
 * Answers two server-setup plugin calls as coroutine-style jobs, picked by index: 0 fetches basic
 * server information and any other index starts Quick Connect. apply2 gets a fresh copy from
 * create for the given completion and runs its invokeSuspend at once with Unit. Results resolve
 * the stored PluginCall; apart from an unreachable server in the info branch, failures leave
 * invokeSuspend as exceptions instead of rejecting the call.
 */
package app.library.jobs;

import java.io.IOException;

import org.json.JSONObject;

import app.function.UnaryFunction;
import app.imagecache.JellyfinApi;
import app.imagecache.JellyfinServerInfo;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import kotlin.coroutines.Continuation;
import coroutines.ArityLambda;
import lang.Pair2;
import kotlin.Unit;
import results.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerInfoCall extends ArityLambda implements UnaryFunction {
    public final int index;
    public final PluginCall call;
    /**
     * The address as entered; the Quick Connect branch trims trailing slashes, while the info
     * branch hands it to fetchServerInfo unchanged.
     */
    public final String serverUrl;

    public ServerInfoCall(String serverUrl, PluginCall call, Continuation completion, int index) {
        super(1, completion);
        this.index = index;
        this.serverUrl = serverUrl;
        this.call = call;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.index) {
            case 0: {
                ServerInfoCall job = (ServerInfoCall) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                ServerInfoCall job = (ServerInfoCall) create((Continuation) obj);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.index) {
            case 0:
                return new ServerInfoCall(this.serverUrl, this.call, completion, 0);
            default:
                // Any index other than 0 becomes 1 in the copy, which takes the same default
                // branches.
                return new ServerInfoCall(this.serverUrl, this.call, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int i = this.index;
            Unit unit = Unit.INSTANCE;
            PluginCall call = this.call;
            final String serverUrl = this.serverUrl;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    try {
                        JellyfinServerInfo serverInfo = JellyfinApi.instance.fetchServerInfo(serverUrl);
                        JSObject info = new JSObject();
                        info.put("id", serverInfo.id);
                        info.put("name", serverInfo.name);
                        info.put("version", serverInfo.version);
                        // The resolved url is the server info's baseUrl, which need not match the
                        // address that was typed.
                        info.put("url", serverInfo.baseUrl);
                        call.resolve(info);
                    } catch (IOException unused) {
                        call.reject("Could not reach that server. Check the address for typos and your connection.", "UNREACHABLE", (Exception) null);
                    }
                    return unit;
                default:
                    ResultKt.throwOnFailure($result);
                    String url = androidx.fragment.app.p_2.k(StringsKt.trimEnd(serverUrl, '/'), "/QuickConnect/Initiate");
                    JellyfinApi jellyfinApi = JellyfinApi.instance;
                    // No request body is sent, and the pair is read as status code first and
                    // response body second.
                    Pair2 response = JellyfinApi.sendRequest(jellyfinApi, "POST", url, null, null, 12);
                    int statusCode = ((Number) response.first).intValue();
                    String body = (String) response.second;
                    if (statusCode == 200) {
                        JSONObject jSONObject = new JSONObject(body);
                        // getString throws JSONException when "Secret" or "Code" is missing, so a
                        // 200 without them fails instead of resolving.
                        String secret = jSONObject.getString("Secret");
                        Intrinsics.checkNotNullExpressionValue(secret, "getString(...)");
                        String code = jSONObject.getString("Code");
                        Intrinsics.checkNotNullExpressionValue(code, "getString(...)");
                        JSObject quickConnect = new JSObject();
                        // The secret is the argument that DownloadActions' Quick Connect branch
                        // sends when polling for approval.
                        quickConnect.put("secret", secret);
                        quickConnect.put("code", code);
                        call.resolve(quickConnect);
                        return unit;
                    }
                    // Any status other than 200, for example 401, ends in an exception built from
                    // the status code.
                    throw new Exception(androidx.fragment.app.p_2.f(statusCode, "Quick Connect unavailable (HTTP ", ")"));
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
