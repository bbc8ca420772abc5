// Stand-in: lifecycle's internal ClassesInfoCache.CallbackInfo (handlers per event, a = invokeCallbacks), which the
// decompiled observer adapter copy (androidx/lifecycle/g_2) reads.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

public final class b_2 {
    public final HashMap a = new HashMap();

    public static void a(List handlers, u_2 source, n_2 event, Object target) {
    }
}
