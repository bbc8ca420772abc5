/*
 * Carries a pair request's host, code, device name and plugin call over to a worker thread, where
 * run hands the first three values and the call to StatocystRelayPlugin.runPair.
 */
package pairing;

import com.getcapacitor.PluginCall;

import net.evvenia.statocyst.relay.StatocystRelayPlugin;

/** The relay plugin's pair call run on its worker thread (kind 0). */
public final class PairRunnable implements Runnable {
    public final String host;
    public final String code;
    public final String deviceName;
    public final PluginCall call;
    public final int kind;

    /**
     * All fields are final and set once here, so the worker thread sees exactly the values given
     * at construction.
     */
    public PairRunnable(String host, String code, String deviceName, PluginCall call, int kind) {
        this.host = host;
        this.code = code;
        this.deviceName = deviceName;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        StatocystRelayPlugin.runPair(host, code, deviceName, call);
    }
}
