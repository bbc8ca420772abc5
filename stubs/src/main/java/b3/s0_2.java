// Bridge: androidx.core.view.ViewCompat under its obfuscated name (c = dispatchUnhandledKeyEventBeforeHierarchy, which
// is package-private in the library and is reached by reflection; a = its private view-property-animator map, which
// the decompiled copy reads only to load the class).
package b3;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class s0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private s0_2() {
    }

    public static boolean c(View view, KeyEvent event) {
        try {
            Method method = androidx.core.view.ViewCompat.class.getDeclaredMethod(
                    "dispatchUnhandledKeyEventBeforeHierarchy", View.class, KeyEvent.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, view, event);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
