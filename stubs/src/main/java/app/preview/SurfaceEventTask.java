// Stand-in: the MediaControllerImplBase surface-callback runnables under a renamed name: kinds 0 and 2 (a surface came)
// hand the host's surface to its player, kinds 1 and 3 (it went) clear it.
package app.preview;

public final class SurfaceEventTask implements Runnable {
    public final SurfaceCallbackAdapter adapter;
    public final int kind;

    public SurfaceEventTask(SurfaceCallbackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        PreviewHost host = adapter.owner;
        if (kind == 0 || kind == 2) {
            host.player.setVideoSurface(host.surface);
        } else {
            host.player.clearVideoSurface();
        }
    }
}
