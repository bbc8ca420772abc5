// Stand-in: an R8-merged legacy-stub Runnable (kind 1: send a future's children to the legacy result).
package app.preview;

public final class b1_2 implements Runnable {
    public final Object future;
    public final Object result;
    public final int kind;

    public b1_2(Object future, Object result, int kind) {
        this.future = future;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
