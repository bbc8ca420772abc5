// Stand-in: ViewCompat's private UnhandledKeyEventManager as the decompiled preDispatch copy
// (b_2.dispatchUnhandledKeyEvent) uses it: d = the views with listeners, a = views containing listeners,
// b = captured keys, c = the last pre-dispatched event.
package b3;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class r0_2 {
    public static final ArrayList d = new ArrayList();

    public WeakHashMap a;
    public SparseArray b;
    public WeakReference c;
}
