/*
 * Signs a user in to a media server with username and password as a coroutine-style job and
 * resolves the plugin call with the plugin's auth JSON. apply2 gets a fresh copy from create for
 * the given completion and runs its invokeSuspend with Unit. invokeSuspend authenticates, then
 * fetches the server's own info to confirm the returned server id before building a
 * JellyfinAuthResult. Any HTTP or JSON failure leaves invokeSuspend as an exception instead of
 * rejecting the call.
 */
package app.library.jobs;

import org.json.JSONObject;

import app.function.UnaryFunction;
import app.imagecache.JellyfinApi;
import app.imagecache.JellyfinAuthResult;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import kotlin.coroutines.Continuation;
import coroutines.ArityLambda;
import lang.Pair2;
import kotlin.Unit;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import results.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserLogin extends ArityLambda implements UnaryFunction {
    public final PluginCall call;
    public final String password;
    public final StatocystPlugin plugin;
    public final String serverUrl;
    public final String username;

    public UserLogin(PluginCall call, String serverUrl, String username, String password, StatocystPlugin statocystPlugin, Continuation continuation) {
        super(1, continuation);
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.call = call;
        this.plugin = statocystPlugin;
    }

    @Override
    public final Object apply2(Object obj) {
        UserLogin userLogin = (UserLogin) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        userLogin.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion) {
        PluginCall call = this.call;
        StatocystPlugin statocystPlugin = this.plugin;
        return new UserLogin(call, this.serverUrl, this.username, this.password, statocystPlugin, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            char[] delimiters = {'/'};
            // All trailing slashes are removed, so "srv//" becomes "srv", and the result is used
            // for both the login and the server-info request.
            String baseUrl = StringsKt.trimEnd(this.serverUrl, delimiters);
            // The credentials travel as a JSON body under the field names "Username" and "Pw".
            String requestBody = new JSONObject().put("Username", this.username).put("Pw", this.password).toString();
            Intrinsics.checkNotNullExpressionValue(requestBody, "toString(...)");
            String url = androidx.fragment.app.p_2.k(baseUrl, "/Users/AuthenticateByName");
            JellyfinApi jellyfinApi = JellyfinApi.instance;
            Pair2 response = JellyfinApi.sendRequest(jellyfinApi, "POST", url, null, requestBody, 4);
            int statusCode = ((Number) response.first).intValue();
            String body = (String) response.second;
            // Any status but 200, such as 401, throws an exception built from the status code.
            if (statusCode != 200) {
                String message = androidx.fragment.app.p_2.f(statusCode, "Authentication failed (HTTP ", ")");
                throw new Exception(message);
            }
            JSONObject jSONObject = new JSONObject(body);
            // getJSONObject and getString throw JSONException when "User", "AccessToken" or
            // "ServerId" is absent.
            JSONObject user = jSONObject.getJSONObject("User");
            String accessToken = jSONObject.getString("AccessToken");
            String serverId = jSONObject.getString("ServerId");
            // The token must come from the same server that the address points to
            if (!Intrinsics.areEqual(serverId, jellyfinApi.fetchServerInfo(baseUrl).id)) {
                throw new Exception("Server identity mismatch");
            }
            Intrinsics.checkNotNull(serverId);
            Intrinsics.checkNotNull(accessToken);
            String userId = user.getString("Id");
            Intrinsics.checkNotNullExpressionValue(userId, "getString(...)");
            String userName = user.getString("Name");
            Intrinsics.checkNotNullExpressionValue(userName, "getString(...)");
            JellyfinAuthResult jellyfinAuthResult = new JellyfinAuthResult(serverId, accessToken, userId, userName);
            // authJson decides the shape of the resolved object; this job only supplies the
            // verified result.
            JSObject auth = this.plugin.authJson(jellyfinAuthResult);
            this.call.resolve(auth);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
