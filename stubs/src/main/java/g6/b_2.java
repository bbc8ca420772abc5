// Bridge: androidx.security.crypto.EncryptedSharedPreferences under its obfuscated name (a = create).
package g6;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class b_2 extends prefs.PrefsImpl {
    private b_2(SharedPreferences prefs) {
        super(prefs);
    }

    public static b_2 a(Context context, String fileName, MasterKey masterKey) {
        try {
            return new b_2(EncryptedSharedPreferences.create(context, fileName, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM));
        } catch (Exception e) {
            // The library's create declares GeneralSecurityException and IOException; this
            // rethrows them undeclared.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
