package app.pairing;

import com.getcapacitor.d0_2;

import net.evvenia.statocyst.relay.StatocystRelayPlugin;

/**
 * Kind 0 runs executeCallTask on the call, and every other kind runs completeCallTask.
 */
public final class RelayRunnable implements Runnable {
  public final int kind;
  public final d0_2 call;

  public RelayRunnable(d0_2 call, int kind) {
    this.kind = kind;
    this.call = call;
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        StatocystRelayPlugin.executeCallTask(call);
        return;
      default:
        StatocystRelayPlugin.completeCallTask(call);
        return;
    }
  }
}
