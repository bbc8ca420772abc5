/*
 * Lazily opens one SharedPreferences store for account auth, built by g6.b_2.a with a key from
 * t0_2, and caches it. All of this runs under lock, so concurrent callers share one instance. If
 * opening throws, the stored file is deleted and opening is tried once more. A second failure is
 * logged and leaves the result null.
 */
package app.pairing;

import app.dispatch.t0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class AuthStore {
    public final Context context;
    public final Object lock;

    /**
     * Null until openStore succeeds. A null left after both attempts fail means the next call
     * tries again.
     */
    public g6.b_2 store;

    public AuthStore(Context context) {
        this.context = context;
        this.lock = new Object();
    }

    public final SharedPreferences openStore() {
        synchronized (this.lock) {
            g6.b_2 existing = this.store;
            if (existing != null) {
                return existing;
            }
            Context applicationContext = this.context.getApplicationContext();
            g6.b_2 firstStore = null;
            g6.b_2 firstStore2 = null;
            try {
                t0_2 masterKeyBuilder = new t0_2(applicationContext);
                masterKeyBuilder.u();
                firstStore = g6.b_2.a(applicationContext, "statocyst_account_auth", masterKeyBuilder.d());
            } catch (Exception firstError) {
                Log.w("AuthStore", "encrypted auth store unreadable; resetting it (signed out)", firstError);
                try {
                    // Deleting the whole file discards every stored entry, so the user ends up
                    // signed out.
                    applicationContext.deleteSharedPreferences("statocyst_account_auth");
                    t0_2 masterKeyBuilder2 = new t0_2(applicationContext);
                    masterKeyBuilder2.u();
                    firstStore2 = g6.b_2.a(applicationContext, "statocyst_account_auth", masterKeyBuilder2.d());
                } catch (Exception secondError) {
                    Log.e("AuthStore", "encrypted auth store unavailable", secondError);
                }

                firstStore = firstStore2;
            }

            this.store = firstStore;
            return firstStore;
        }
    }
}
