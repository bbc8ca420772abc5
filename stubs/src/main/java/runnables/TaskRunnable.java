// Stand-in: an R8-merged library Runnable (kind, listener) (ArtworkCache LIB part).
package runnables;

import player.Notifier;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Notifier notifier;

    public TaskRunnable(int kind, Notifier notifier) {
        this.kind = kind;
        this.notifier = notifier;
    }

    @Override
    public void run() {
    }
}
