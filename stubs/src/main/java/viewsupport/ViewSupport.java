// Stand-in: androidx.core ViewCompat's private map of views (its static state, read by MediaComparator kind 1).
package viewsupport;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap weakViews = new WeakHashMap();
}
