package net.evvenia.statocyst;

import android.app.Application;

import app.pairing.PairingStore;

/**
 * Process-scoped bootstrap. Calls {@link PairingStore#initialize} as soon as the
 * application is created.
 */
public final class StatocystApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        PairingStore.initialize(this);
    }
}
