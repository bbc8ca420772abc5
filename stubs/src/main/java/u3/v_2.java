// Stand-in: an R8-merged media3 Runnable (kind 18: hand a session future's result on to a legacy result).
package u3;

public final class v_2 implements Runnable {
    public final int kind;
    public final Object future;
    public final Object result;

    public v_2(int kind, Object future, Object result) {
        this.kind = kind;
        this.future = future;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
