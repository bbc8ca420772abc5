// Bridge: androidx.security.crypto.EncryptedSharedPreferences.Editor under its obfuscated name.
package g6;

import android.content.SharedPreferences;

import java.util.Set;

public final class a_2 implements SharedPreferences.Editor {
    private final SharedPreferences.Editor editor;

    public a_2(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Each write goes to the wrapped editor as given, unlike the EncryptedSharedPreferences
     * editor, which encrypts every key and value before storing it.
     */
    @Override public SharedPreferences.Editor putString(String key, String value) { editor.putString(key, value); return this; }
    @Override public SharedPreferences.Editor putStringSet(String key, Set<String> values) { editor.putStringSet(key, values); return this; }
    @Override public SharedPreferences.Editor putInt(String key, int value) { editor.putInt(key, value); return this; }
    @Override public SharedPreferences.Editor putLong(String key, long value) { editor.putLong(key, value); return this; }
    @Override public SharedPreferences.Editor putFloat(String key, float value) { editor.putFloat(key, value); return this; }
    @Override public SharedPreferences.Editor putBoolean(String key, boolean value) { editor.putBoolean(key, value); return this; }
    @Override public SharedPreferences.Editor remove(String key) { editor.remove(key); return this; }
    @Override public SharedPreferences.Editor clear() { editor.clear(); return this; }
    @Override public boolean commit() { return editor.commit(); }
    @Override public void apply() { editor.apply(); }
}
