// Bridge: androidx.core's ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions under a renamed name.
package compat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PlaybackAppRegistry {
    private PlaybackAppRegistry() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
