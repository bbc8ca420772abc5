// Stand-in: the R8-merged runnable that ProcessLifecycleOwner's copy (androidx/lifecycle/b0_2) posts as its delayed
// pause/stop dispatch; the copy only constructs it and removes it from its handler.
package runnables;

public final class PendingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PendingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
