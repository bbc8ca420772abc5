/*
 * Adapts one of three observer kinds to lifecycle event delivery, and the constructor chosen sets
 * the mode in h. Mode 0 maps each event to a method of a default observer and then forwards the
 * event to an optional next observer. Mode 1 waits for ON_START, removes itself from the lifecycle
 * and notifies the saved-state registry. Mode 2 runs handler lists looked up by observer class,
 * first for the event and then for ON_ANY.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import savedstate.StateRegistry;

public final class g_2 implements s_2 {
    public final int h;
    public final Object i;
    public final Object j;

    public g_2(e_2 observer, s_2 next) {
        h = 0;
        Intrinsics.checkNotNullParameter(observer, "defaultLifecycleObserver");
        this.i = observer;
        this.j = next;
    }

    @Override
    public final void f(u_2 source, n_2 event) {
        switch (h) {
            case 0: {
                e_2 observer = (e_2) this.i;
                // ON_CREATE and ON_PAUSE only null-check the observer through getClass, while
                // ON_START goes to l, ON_RESUME to b, ON_STOP to p and ON_DESTROY to c.
                switch (event) {
                    case ON_CREATE:
                        observer.getClass();
                        break;
                    case ON_START:
                        observer.l(source);
                        break;
                    case ON_RESUME:
                        observer.b(source);
                        break;
                    case ON_PAUSE:
                        observer.getClass();
                        break;
                    case ON_STOP:
                        observer.p(source);
                        break;
                    case ON_DESTROY:
                        observer.c(source);
                        break;
                    case ON_ANY:
                        // ON_ANY serves only as a wildcard key for handler lists, so receiving it
                        // as a real event is rejected.
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        break;
                }
                s_2 next = (s_2) this.j;
                if (next != null) {
                    next.f(source, event);
                }
                return;
            }
            case 1:
                // Removing this observer before notifying the registry makes the notification
                // happen on the first ON_START only.
                if (event == n_2.ON_START) {
                    ((p_2) this.i).c(this);
                    ((StateRegistry) this.j).onStarted();
                }
                return;
            default: {
                HashMap handlers = ((b_2) this.j).a;
                List list = (List) handlers.get(event);
                Object target = this.i;
                b_2.a(list, source, event, target);
                // Handlers registered under ON_ANY run for every event, after that event's own
                // handlers.
                b_2.a((List) handlers.get(n_2.ON_ANY), source, event, target);
                return;
            }
        }
    }

    public g_2(t_2 observer) {
        h = 2;
        this.i = observer;
        d_2 cache = d_2.c;
        Class observerClass = observer.getClass();
        // A cached entry for the observer's class is reused; on a miss the cache's a method
        // computes one.
        b_2 info = (b_2) cache.a.get(observerClass);
        j = info == null ? cache.a(observerClass, null) : info;
    }

    public g_2(p_2 lifecycle, StateRegistry registry) {
        h = 1;
        this.i = lifecycle;
        this.j = registry;
    }
}
