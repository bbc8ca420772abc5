/*
 * Ties a coroutine's run to lifecycle events. The start event launches work in the scope, the
 * cancel event cancels that job, and ON_DESTROY resumes the waiting continuation so its suspended
 * caller can go on. The holder i keeps the latest launched job between event calls.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CancellableContinuation;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import intrinsics.ObjectHolder;

import kotlinx.coroutines.sync.Mutex;

public final class e0_2 implements s_2 {
    public final n_2 h;
    public final ObjectHolder i;
    public final CoroutineScope j;
    public final n_2 k;
    public final CancellableContinuation l;
    public final Mutex m;
    public final androidx.room.q_2 n;

    public e0_2(n_2 startEvent, ObjectHolder jobHolder, CoroutineScope scope, n_2 cancelEvent, CancellableContinuation continuation, Mutex mutex, androidx.room.q_2 block) {
        this.h = startEvent;
        this.i = jobHolder;
        this.j = scope;
        this.k = cancelEvent;
        this.l = continuation;
        this.m = mutex;
        this.n = block;
    }

    @Override
    public final void f(u_2 source, n_2 event) {
        n_2 startEvent = this.h;
        ObjectHolder jobHolder = this.i;
        // Returning right after the launch means a start event is never also handled as a cancel
        // or destroy event.
        if (event == startEvent) {
            d0_2 work = new d0_2(this.m, this.n, null);
            jobHolder.value = CoroutineLauncher.launch(this.j, null, work, 3);
            return;
        }
        // The cancel and destroy checks are separate ifs, so when the cancel event is ON_DESTROY
        // the job is cancelled and then the continuation resumed.
        if (event == this.k) {
            Job job = (Job) jobHolder.value;
            if (job != null) {
                job.cancel(null);
            }
            // A cancel arriving before any start finds a null job and only clears the holder,
            // which leaves room for a later start to store a fresh job.
            jobHolder.value = null;
        }
        if (event == n_2.ON_DESTROY) {
            this.l.resumeWith(Unit.INSTANCE);
        }
    }
}
