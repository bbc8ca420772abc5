// Bridge: androidx.core.app.ServiceCompat's Api34Impl / Api29Impl startForeground (restricted) under this name; both
// hand on to ServiceCompat.startForeground.
package notification;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class ForegroundServiceCompat {
    public static void startForegroundApi34(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }

    public static void startForegroundApi29(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }
}
