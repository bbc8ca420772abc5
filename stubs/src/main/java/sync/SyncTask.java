// Stand-in: an R8-merged library task (controller, kind) (ArtworkCache LIB part).
package sync;

public final class SyncTask implements Runnable {
    public final Controller controller;
    public final int kind;

    public SyncTask(Controller controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
