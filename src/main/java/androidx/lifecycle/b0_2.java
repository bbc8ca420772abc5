/*
 * Counts resume calls on one shared lifecycle owner and exposes its registry m through
 * getLifecycle.
 */
package androidx.lifecycle;

import android.os.Handler;

import callbacks.DispatchCallback;

import kotlin.jvm.internal.Intrinsics;

import runnables.PendingRunnable;

public final class b0_2 implements u_2 {
    public static final b0_2 p = new b0_2();
    public int h;
    public int i;
    public Handler l;
    public boolean j = true;
    public boolean k = true;
    public final w_2 m = new w_2(this);
    public final PendingRunnable n = new PendingRunnable(3, this);
    public final DispatchCallback o = new DispatchCallback(8, this);

    public final void a() {
        // Only a count of exactly one acts: the first such call with j set dispatches ON_RESUME
        // and clears j. Later first calls instead cancel the pending runnable n, so handler l must
        // already be set by then.
        int count = this.i + 1;
        this.i = count;
        if (count == 1) {
            if (this.j) {
                this.m.f(n_2.ON_RESUME);
                this.j = false;
                return;
            }
            Handler handler = this.l;
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(this.n);
        }
    }

    @Override
    public final p_2 getLifecycle() {
        return this.m;
    }
}
