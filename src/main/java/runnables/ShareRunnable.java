/*
 * Carries a share request's provider and plugin call over to a worker thread, where run hands both
 * to StatocystRelayPlugin.runShare.
 */
package runnables;

import app.function.Provider;

import com.getcapacitor.PluginCall;

import net.evvenia.statocyst.relay.StatocystRelayPlugin;

/** The relay plugin's share calls run on its worker thread (kind 10). */
public final class ShareRunnable implements Runnable {
    public final int kind;
    public final Provider provider;
    public final PluginCall call;

    /**
     * The fields are final, so the worker thread sees them exactly as they were constructed.
     */
    public ShareRunnable(int kind, Provider provider, PluginCall call) {
        this.kind = kind;
        this.provider = provider;
        this.call = call;
    }

    @Override
    public void run() {
        StatocystRelayPlugin.runShare(provider, call);
    }
}
