/*
 * Handles pairing with relay hosts, the list of paired hosts, and share commands for JavaScript.
 * Pairing state lives in the static PairingStore, which load sets up with the app context. Every
 * plugin method either runs its work through one single-thread executor or goes through share,
 * which uses the same executor. The results of pair and pairOt, and of share work whose request
 * fails, are resolved as error objects instead of being rejected. Unpair filters the stored
 * identities, rewrites storage and the in-memory cache under PairingStore.lock, and then deletes
 * the keystore entry of each removed identity.
 */
package net.evvenia.statocyst.relay;

import runnables.ShareRunnable;

import app.tasks.TrackDatabaseHelper;

import android.content.Context;
import android.content.SharedPreferences;

import app.function.Provider;

import app.bridge.TaggedHolder;

import app.pairing.DispatchRunnable;
import pairing.PairRunnable;
import app.pairing.PairingInputException;
import app.pairing.PairingResponsesKt;
import app.pairing.PairingStore;
import app.pairing.RelayCommandSupplier;
import app.pairing.RelayIdentity;
import app.pairing.RelayRunnable;
import app.pairing.RelayShareClient;
import app.pairing.WorkerThreadFactory;
import app.pairing.WrappedPairingException;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.JSObject;

import prefs.PrefsImpl;


import com.getcapacitor.annotation.CapacitorPlugin;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@CapacitorPlugin(name = "StatocystRelay")
public final class StatocystRelayPlugin extends Plugin {
    public static final PairingResponsesKt Companion = new PairingResponsesKt();
    /**
     * A single thread serialises pairing, status, unpair and share work, so none of them overlaps
     * another.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor(new WorkerThreadFactory(0));

    /**
     * Returns null when expiresInHours is missing or JSON null, and 0 when it is present but
     * getInt gives no integer (for example the string "abc"). Otherwise it returns the number, so
     * 24 gives 24.
     */
    public final Integer hours(final PluginCall pluginCall) {
        if (!pluginCall.getData().has("expiresInHours") || pluginCall.getData().isNull("expiresInHours")) {
            return null;
        }
        final Integer value = pluginCall.getInt("expiresInHours", null);
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * Names the thread "relay-plugin" and marks it daemon so it does not keep the process alive.
     */
    public static Thread createIoThread(final Runnable runnable) {
        final Thread thread = new Thread(runnable, "relay-plugin");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Only the exact string "direct" counts; a missing mode or "Direct" gives false.
     */
    public final boolean isDirect(final PluginCall pluginCall) {
        return Objects.equals(pluginCall.getString("mode", null), "direct");
    }

    /**
     * A pairing input error passes its own code and message on, with a null message becoming "";
     * any other exception gives a fixed internal_error message that hides its details.
     */
    public static void runPair(final String host, final String code, final String deviceName, final PluginCall pluginCall) {
        try {
            if (false) {
                throw (PairingInputException) null;
            }
            PairingStore.pair(host, code, deviceName);
            final com.getcapacitor.w_2 jsObject = new com.getcapacitor.w_2();
            jsObject.put("ok", true);
            jsObject.c(PairingResponsesKt.hostsResponse(PairingStore.loadIdentities()), "value");
            pluginCall.resolve(jsObject);
        }
        catch (final PairingInputException ex) {
            final String errorCode = ex.code;
            String message;
            if ((message = ex.getMessage()) == null) {
                message = "";
            }
            pluginCall.resolve(PairingResponsesKt.errorResponse(errorCode, message));
        }
        catch (final Exception ex2) {
            pluginCall.resolve(PairingResponsesKt.errorResponse("internal_error", "Pairing failed unexpectedly."));
        }
    }

    /**
     * On success, the result also carries the second element of the returned value as
     * refreshToken. On a wrapped error, the exception's reason, when present, is added to the
     * error response under refreshToken.
     */
    public static void runPairOt(final String host, final String connectorId, final String refreshToken, final String deviceName, final PluginCall pluginCall) {
        try {
            if (false) {
                throw (WrappedPairingException) null;
            }
            final TrackDatabaseHelper ot = PairingStore.pairOt(host, connectorId, refreshToken, deviceName);
            final com.getcapacitor.w_2 jsObject = new com.getcapacitor.w_2();
            jsObject.put("ok", true);
            jsObject.c(PairingResponsesKt.hostsResponse(PairingStore.loadIdentities()), "value");
            jsObject.put("refreshToken", (String)ot.second);
            pluginCall.resolve(jsObject);
        }
        catch (final WrappedPairingException ex) {
            final String code = ex.error.code;
            String message;
            if ((message = ex.error.getMessage()) == null) {
                message = "";
            }
            final JSObject errorResponse = PairingResponsesKt.errorResponse(code, message);
            final String reason = ex.reason;
            if (reason != null) {
                errorResponse.put("refreshToken", reason);
            }
            pluginCall.resolve(errorResponse);
        }
        catch (final Exception ex2) {
            pluginCall.resolve(PairingResponsesKt.errorResponse("internal_error", "Pairing failed unexpectedly."));
        }
    }

    /**
     * Share commands use the same executor as pairing, so they run in turn with it.
     */
    private final void share(final PluginCall pluginCall, final Provider provider) {
        this.io.execute(new ShareRunnable(10, provider, pluginCall));
    }

    /**
     * The provider's result must be a JSONObject; if invoking it throws, an internal_error
     * response takes its place. The JSON is reparsed through its string form into a JSObject, and
     * any throwable from that step is rethrown unchecked.
     */
    public static void runShare(final Provider provider, final PluginCall pluginCall) {
        try {
            JSONObject response;
            try {
                response = (JSONObject)provider.invoke();
            }
            catch (final Exception ex) {
                final Object itemIdPattern = RelayShareClient.itemIdPattern;
                response = RelayShareClient.errorResponse("internal_error", "The share request failed unexpectedly.");
            }
            pluginCall.resolve(new JSObject(response.toString()));
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void runStatus(final PluginCall pluginCall) {
        pluginCall.resolve(PairingResponsesKt.hostsResponse(PairingStore.loadIdentities()));
    }

    /**
     * A missing or blank host selects every identity for removal. Otherwise the host is trimmed
     * and compared ignoring case, so "  Alpha " matches a relayHost of "alpha".
     */
    public static void runUnpair(final PluginCall pluginCall) {
        final Object lock = PairingStore.lock;
        final String host = pluginCall.getString("host", null);
        String requestedHost = null;
        if (host != null) {
            if (!StringsKt.isBlank(host)) {
                requestedHost = host;
            }
        }
        // Identities are loaded before the lock is taken; the filtering works on this snapshot.
        final List identities = PairingStore.loadIdentities();
        List removed;
        if (requestedHost == null) {
            removed = identities;
        }
        else {
            final ArrayList list = new ArrayList();
            final Iterator iterator = identities.iterator();
            while (iterator.hasNext()) {
                final RelayIdentity relayIdentity = (RelayIdentity)iterator.next();
                if (relayIdentity.relayHost.equalsIgnoreCase(StringsKt.trim(requestedHost).toString())) {
                    list.add(relayIdentity);
                }
            }
            removed = list;
        }
        // A host that matches no identity leaves the stored identities untouched
        if (requestedHost == null || !removed.isEmpty()) {
            // toSet drops duplicates before the removal set is built.
            final Iterable removedIterable = (Iterable)CollectionsKt.toSet(removed);
            Collection collection;
            if (removedIterable instanceof Collection) {
                collection = (Collection)removedIterable;
            }
            else {
                collection = CollectionsKt.toList(removedIterable);
            }
            List remaining;
            // An empty removal set, such as unpairing everything when nothing is stored, keeps a
            // copy of all identities.
            if (collection.isEmpty()) {
                remaining = CollectionsKt.toList(identities);
            }
            else {
                final ArrayList list2 = new ArrayList();
                for (final Object next : identities) {
                    if (!collection.contains(next)) {
                        list2.add(next);
                    }
                }
                remaining = list2;
            }
            synchronized (PairingStore.lock) {
                // When no identity remains, both the "identities" and "identity" keys are removed
                // instead of saving an empty list. A null editor at any step skips the commit.
                if (remaining.isEmpty()) {
                    final TaggedHolder store = PairingStore.store;
                    final SharedPreferences encryptedPrefs = store.getEncryptedPrefs();
                    if (encryptedPrefs != null) {
                        final SharedPreferences.Editor edit = ((PrefsImpl)encryptedPrefs).edit();
                        if (edit != null) {
                            final SharedPreferences.Editor remove = edit.remove("identities");
                            if (remove != null) {
                                final SharedPreferences.Editor remove2 = remove.remove("identity");
                                if (remove2 != null) {
                                    remove2.commit();
                                }
                            }
                        }
                    }
                }
                else {
                    final TaggedHolder store2 = PairingStore.store;
                    store2.saveIdentities(remaining);
                }
                final Object cache = PairingStore.cache;
                final Map<Object, Object> linkedHashMap = (Map<Object, Object>)new LinkedHashMap();
                // Keep only the cached entries whose key is a remaining host
                for (final Map.Entry entry : (Set<Map.Entry>)((Map)cache).entrySet()) {
                    final String key = (String)entry.getKey();
                    if (!remaining.isEmpty()) {
                        final Iterator iterator2 = remaining.iterator();
                        while (iterator2.hasNext()) {
                            // Hosts are lowercased with Locale.ROOT before the comparison, so only
                            // cache keys stored in lowercase survive.
                            final String lowerHost = ((RelayIdentity)iterator2.next()).relayHost.toLowerCase(Locale.ROOT);
                            if (lowerHost.equals(key)) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                                break;
                            }
                        }
                    }
                }
                // The cache, the active list and the dirty flag are replaced together inside the
                // lock.
                PairingStore.cache = linkedHashMap;
                PairingStore.activeIdentities = remaining;
                PairingStore.dirty = true;
            }
            // Delete the keystore entry of each removed identity
            final Iterator iterator3 = removed.iterator();
            while (iterator3.hasNext()) {
                final String alias = ((RelayIdentity)iterator3.next()).keyAlias;
                try {
                    // The Android keystore must be loaded before deleteEntry. A failure for one
                    // alias is swallowed, so the other aliases and the response still go ahead.
                    final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    instance.deleteEntry(alias);
                }
                catch (final Exception ex) {}
            }
        }
        // Resolves with a freshly loaded host list whether or not anything was removed.
        pluginCall.resolve(PairingResponsesKt.hostsResponse(PairingStore.loadIdentities()));
    }

    @PluginMethod
    public final void createShare(final PluginCall pluginCall) {
        // The four share methods differ only in the number passed to RelayCommandSupplier.
        this.share(pluginCall, new RelayCommandSupplier(this, pluginCall, 0));
    }

    @PluginMethod
    public final void deleteShare(final PluginCall pluginCall) {
        this.share(pluginCall, new RelayCommandSupplier(this, pluginCall, 1));
    }

    @PluginMethod
    public final void directShareInfo(final PluginCall pluginCall) {
        this.share(pluginCall, new RelayCommandSupplier(this, pluginCall, 2));
    }

    @PluginMethod
    public final void listShares(final PluginCall pluginCall) {
        this.share(pluginCall, new RelayCommandSupplier(this, pluginCall, 3));
    }

    @Override
    public void load() {
        final Object lock = PairingStore.lock;
        final Context context = this.getContext();
        // PairingStore is set up with the plugin's context when Capacitor loads the plugin.
        PairingStore.initialize(context);
    }

    @PluginMethod
    public final void pair(final PluginCall pluginCall) {
        // Missing arguments become empty strings, so the pairing work never receives null.
        String host = pluginCall.getString("host", null);
        if (host == null) {
            host = "";
        }
        String code = pluginCall.getString("code", null);
        if (code == null) {
            code = "";
        }
        String deviceName = pluginCall.getString("deviceName", null);
        if (deviceName == null) {
            deviceName = "";
        }
        this.io.execute(new PairRunnable(host, code, deviceName, pluginCall, 0));
    }

    @PluginMethod
    public final void pairOt(final PluginCall pluginCall) {
        String host = pluginCall.getString("host", null);
        if (host == null) {
            host = "";
        }
        String connectorId = pluginCall.getString("connectorId", null);
        if (connectorId == null) {
            connectorId = "";
        }
        String refreshToken = pluginCall.getString("refreshToken", null);
        if (refreshToken == null) {
            refreshToken = "";
        }
        String deviceName = pluginCall.getString("deviceName", null);
        if (deviceName == null) {
            deviceName = "";
        }
        // The same null-to-empty rule applies to all four values before they are queued.
        this.io.execute(new DispatchRunnable(host, connectorId, refreshToken, deviceName, pluginCall, 0));
    }

    @PluginMethod
    public final void status(final PluginCall pluginCall) {
        // Status and unpair use the same runnable type and differ only in the number passed.
        this.io.execute(new RelayRunnable(pluginCall, 1));
    }

    @PluginMethod
    public final void unpair(final PluginCall pluginCall) {
        this.io.execute(new RelayRunnable(pluginCall, 0));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
