/*
 * Builds threads for pool executors, with the thread style chosen by the kind fixed at
 * construction. Kinds 1 and 2 create named daemon threads here. Kinds 0, 3 and 4 go to static
 * helpers of the relay plugin, the local media server and the main plugin. Any other value,
 * including a negative one, uses StatocystPlugin.newWorkerThread.
 */
package app.pairing;

import java.util.concurrent.ThreadFactory;

import net.evvenia.statocyst.media.LocalMediaServer;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import net.evvenia.statocyst.relay.StatocystRelayPlugin;

public final class WorkerThreadFactory implements ThreadFactory {
  public final int kind;

  public WorkerThreadFactory(int kind) {
    this.kind = kind;
  }

  @Override public Thread newThread(Runnable r) {
    switch (kind) {
      case 0:
        return StatocystRelayPlugin.createIoThread(r);
      case 1: {
        Thread thread = new Thread(r, "widget-render");
        // As a daemon thread it does not keep the JVM alive after all non-daemon threads have
        // ended.
        thread.setDaemon(true);
        return thread;
      }
      case 2: {
        Thread thread = new Thread(r, "download-worker");
        thread.setDaemon(true);
        return thread;
      }
      case 3:
        return LocalMediaServer.newDaemonThread(r);
      case 4:
        return StatocystPlugin.newPluginThread(r);
      default:
        return StatocystPlugin.newWorkerThread(r);
    }
  }
}
