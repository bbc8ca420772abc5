/*
 * Runs one of two static auth plugin routines for a stored plugin call on whichever thread or
 * executor runs it. The kind is fixed at construction: 0 calls runGetRefreshToken with the call
 * and plugin, and any other value calls runAvailable.
 */
package app.pairing;

import com.getcapacitor.PluginCall;

import net.evvenia.statocyst.relay.StatocystAuthPlugin;

public final class AuthRunnable implements Runnable {
  public final int kind;
  public final PluginCall call;
  public final StatocystAuthPlugin plugin;

  public AuthRunnable(PluginCall call, StatocystAuthPlugin plugin, int kind) {
    this.kind = kind;
    this.call = call;
    this.plugin = plugin;
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        StatocystAuthPlugin.runGetRefreshToken(call, plugin);
        return;
      default:
        StatocystAuthPlugin.runAvailable(call, plugin);
        return;
    }
  }
}
