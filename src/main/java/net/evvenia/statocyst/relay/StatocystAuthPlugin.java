/*
 * Lets JavaScript read, write and clear a refresh token kept in a SharedPreferences store, and
 * check whether that store can be opened. Each plugin method queues its work on one private
 * single-thread executor, so calls run one at a time in the order they arrive. The store object is
 * built lazily on first use. The static run methods take the call and the plugin as arguments,
 * open the preferences through the store, and resolve the call themselves. A null from openStore
 * means storage is unavailable, and each run method handles that case without failing.
 */
package net.evvenia.statocyst.relay;

import dispatch.StoreFactory;

import app.tasks.PluginRunnable;

import android.content.SharedPreferences;

import app.pairing.AuthRunnable;
import app.pairing.AuthStore;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.JSObject;

import prefs.PrefsImpl;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lazy.LazyValue;

import org.json.JSONObject;

@CapacitorPlugin(name = "StatocystAuth")
public final class StatocystAuthPlugin extends Plugin {
    /**
     * One worker thread means a set followed by a get always sees the set's result, because tasks
     * run in submission order.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * The synchronized lazy holder builds the store once, on the first getStore call, even if two
     * threads ask at the same time.
     */
    private final LazyValue storeDelegate = new lazy.SynchronizedLazy(new StoreFactory(6, this));

    private final AuthStore getStore() {
        return (AuthStore)this.storeDelegate.getValue();
    }

    /**
     * Resolves with ok false when the store cannot be opened or when commit reports failure;
     * otherwise ok is true.
     */
    public static void runSetRefreshToken(final PluginCall call, final StatocystAuthPlugin plugin, String token) {
        final JSObject result = new JSObject();
        final SharedPreferences preferences = plugin.getStore().openStore();
        boolean ok;
        if (preferences == null) {
            ok = false;
        } else {
            SharedPreferences.Editor editor = ((PrefsImpl)preferences).edit();
            // A null token clears the stored one
            if (token == null) {
                editor = editor.remove("refresh_token");
            } else {
                editor = editor.putString("refresh_token", token);
            }
            // commit writes synchronously and returns whether it succeeded, which is what ok
            // reports; this is acceptable because it runs on the worker thread.
            ok = editor.commit();
        }
        result.put("ok", ok);
        call.resolve(result);
    }

    /**
     * A stored empty string is reported the same way as a missing token.
     */
    public static void runGetRefreshToken(final PluginCall pluginCall, final StatocystAuthPlugin statocystAuthPlugin) {
        final com.getcapacitor.w_2 jsObject = new com.getcapacitor.w_2();
        final SharedPreferences openStore = statocystAuthPlugin.getStore().openStore();
        String token;
        if (openStore == null) {
            token = null;
        }
        else {
            token = ((PrefsImpl)openStore).getString("refresh_token", null);
            if (token == null || token.length() <= 0) {
                token = null;
            }
        }
        // A missing token is turned into JSONObject.NULL so the result holds an explicit JSON
        // null.
        Object value = token;
        if (value == null) {
            value = JSONObject.NULL;
        }
        jsObject.c(value, "token");
        pluginCall.resolve(jsObject);
    }

    public static void runAvailable(final PluginCall pluginCall, final StatocystAuthPlugin statocystAuthPlugin) {
        final JSObject jsObject = new JSObject();
        // Availability is just whether openStore returns a store on this attempt.
        jsObject.put("available", statocystAuthPlugin.getStore().openStore() != null);
        pluginCall.resolve(jsObject);
    }

    @PluginMethod
    public final void available(final PluginCall pluginCall) {
        this.io.execute(new AuthRunnable(pluginCall, this, 1));
    }

    @PluginMethod
    public final void getRefreshToken(final PluginCall pluginCall) {
        this.io.execute(new AuthRunnable(pluginCall, this, 0));
    }

    @PluginMethod
    public final void setRefreshToken(final PluginCall pluginCall) {
        // The token is read on the calling thread before queueing; an absent "token" key gives
        // null, which makes the write remove the stored token.
        final String token = pluginCall.getString("token", null);
        this.io.execute(new PluginRunnable(pluginCall, this, token, 5));
    }
}
