package app.pairing;

import com.getcapacitor.d0_2;

import net.evvenia.statocyst.relay.StatocystAuthPlugin;

/**
 * Defers a plugin call. Kind 0 runs executeCallTask, and every other value runs completeCallTask.
 */
public final class AuthRunnable implements Runnable {
  public final int kind;
  public final d0_2 call;
  public final StatocystAuthPlugin plugin;

  public AuthRunnable(d0_2 call, StatocystAuthPlugin plugin, int kind) {
    this.kind = kind;
    this.call = call;
    this.plugin = plugin;
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        StatocystAuthPlugin.executeCallTask(call, plugin);
        return;
      default:
        StatocystAuthPlugin.completeCallTask(call, plugin);
        return;
    }
  }
}
