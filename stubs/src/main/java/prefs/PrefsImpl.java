// Bridge: androidx.security.crypto.EncryptedSharedPreferences under a renamed name (g6.b_2 is the same class).
package prefs;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Passes keys and values unchanged to the wrapped preferences on reads, unlike
 * EncryptedSharedPreferences, which stores them encrypted and decrypts them when read.
 */
public class PrefsImpl implements SharedPreferences {
    private final SharedPreferences prefs;

    public PrefsImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    @Override public SharedPreferences.Editor edit() { return new g6.a_2(prefs.edit()); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }
}
