// Bridge: androidx.core.view.ViewCompat.getZ under a renamed name.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewDepth {
    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
