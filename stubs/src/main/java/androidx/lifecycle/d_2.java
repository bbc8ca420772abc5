// Stand-in: lifecycle's internal ClassesInfoCache (c = the instance, a = the per-class cache and its builder), which
// the decompiled observer adapter copy (androidx/lifecycle/g_2) reads.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public static final d_2 c = new d_2();
    public final Map a = new HashMap();

    public b_2 a(Class klass, Object declaredMethods) {
        b_2 info = new b_2();
        a.put(klass, info);
        return info;
    }
}
