/*
 * Keeps the relay identities in an encrypted SharedPreferences file, which is opened on first use
 * and cached. loadIdentities prefers the array key and falls back to the single legacy key.
 * saveIdentities writes the array and removes the legacy key in one edit, so after a save only the
 * array form remains. Both methods do nothing when the store cannot be opened.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.dispatch.t0_2;
import app.pairing.RelayIdentity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The relay identities in encrypted preferences: a JSON array under "identities"; an older single identity under
 * "identity" is still read.
 */
public final class TaggedHolder {
    private static final String FILE = "statocyst_relay_pairing";

    public final Context context;
    private g6.b_2 prefs;

    public TaggedHolder(Context context) {
        // Holding the application context lets the holder outlive the component that created it.
        this.context = context.getApplicationContext();
    }

    /** Opens the store once; null when it cannot be opened. */
    public synchronized SharedPreferences getEncryptedPrefs() {
        // A failed open leaves prefs null, so the next call tries again. synchronized keeps two
        // threads from opening the file at the same time.
        if (prefs == null) {
            try {
                t0_2 masterKeyBuilder = new t0_2(context);
                masterKeyBuilder.u();
                prefs = g6.b_2.a(context, FILE, masterKeyBuilder.d());
            } catch (Exception e) {
                Log.w("TaggedHolder", "relay pairing store unavailable", e);
            }
        }
        return prefs;
    }

    public List<RelayIdentity> loadIdentities() {
        List<RelayIdentity> out = new ArrayList<>();
        SharedPreferences store = getEncryptedPrefs();
        if (store == null) {
            // A store that cannot be opened reads as no identities, not as an error.
            return out;
        }
        try {
            // Once "identities" exists, even as an empty array, the legacy key is no longer read.
            String list = store.getString("identities", null);
            if (list != null) {
                JSONArray array = new JSONArray(list);
                for (int i = 0; i < array.length(); i++) {
                    out.add(fromJson(array.getJSONObject(i)));
                }
            } else {
                String legacy = store.getString("identity", null);
                if (legacy != null) {
                    out.add(fromJson(new JSONObject(legacy)));
                }
            }
        } catch (Exception e) {
            // A bad entry stops the loop, but the identities already added are still returned.
            Log.w("TaggedHolder", "unreadable relay identities", e);
        }
        return out;
    }

    public void saveIdentities(List<RelayIdentity> identities) {
        SharedPreferences store = getEncryptedPrefs();
        if (store == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (RelayIdentity id : identities) {
            array.put(toJson(id));
        }
        // commit writes synchronously, and its boolean result is not checked.
        store.edit().putString("identities", array.toString()).remove("identity").commit();
    }

    private static JSONObject toJson(RelayIdentity id) {
        JSONObject o = new JSONObject();
        try {
            o.put("relayHost", id.relayHost).put("deviceId", id.deviceId).put("deviceName", id.deviceName)
                    .put("keyAlias", id.keyAlias).put("certDer", id.certDer).put("caCertDer", id.caCertDer)
                    .put("pluginSpkiSha256", id.pluginSpkiSha256).put("pairedAt", id.pairedAt)
                    .put("certNotAfter", id.certNotAfter);
        } catch (Exception e) {
            // JSONException is a checked exception, so it is rethrown unchecked to keep toJson
            // usable inside the save loop.
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static RelayIdentity fromJson(JSONObject o) {
        // optString does not throw for a missing key, so an entry with absent fields still loads
        // instead of stopping the list.
        return new RelayIdentity(o.optString("relayHost"), o.optString("deviceId"), o.optString("deviceName"),
                o.optString("keyAlias"), o.optString("certDer"), o.optString("caCertDer"),
                o.optString("pluginSpkiSha256"), o.optString("pairedAt"), o.optString("certNotAfter"));
    }
}
