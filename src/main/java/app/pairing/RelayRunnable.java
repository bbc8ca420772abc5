/*
 * Runs one of two static relay plugin routines for a stored plugin call: kind 0 calls runUnpair,
 * and any other value calls runStatus.
 */
package app.pairing;

import com.getcapacitor.PluginCall;

import net.evvenia.statocyst.relay.StatocystRelayPlugin;

public final class RelayRunnable implements Runnable {
  public final int kind;
  public final PluginCall call;

  public RelayRunnable(PluginCall call, int kind) {
    this.kind = kind;
    this.call = call;
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        StatocystRelayPlugin.runUnpair(call);
        return;
      default:
        StatocystRelayPlugin.runStatus(call);
        return;
    }
  }
}
