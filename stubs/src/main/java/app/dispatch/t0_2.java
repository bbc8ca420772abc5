// Bridge: androidx.security.crypto.MasterKey.Builder under its obfuscated name (u = setKeyScheme(AES256_GCM), d = build).
package app.dispatch;

import android.content.Context;

import androidx.security.crypto.MasterKey;

public final class t0_2 {
    private final MasterKey.Builder builder;

    public t0_2(Context context) {
        builder = new MasterKey.Builder(context);
    }

    public void u() {
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
    }

    /**
     * Checked exceptions from build, which the library declares, are rethrown here undeclared.
     */
    public MasterKey d() {
        try {
            return builder.build();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
