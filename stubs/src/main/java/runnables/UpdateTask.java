// Stand-in: an R8-merged library Runnable (kind, owner, value) (ArtworkCache LIB part).
package runnables;

public final class UpdateTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public UpdateTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
