// Stand-in: MediaBrowserServiceCompat's internal ConnectionRecord (service = the owning service, callbacks = the
// client's callbacks), for app/tasks/DispatchRunnable.kt kind 0.
package app.tasks;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionRecord {
    public Owner service;
    public Callbacks callbacks;

    public static class Owner {
        public final Map<Object, ConnectionRecord> connections = new HashMap<>();
    }

    public static class Callbacks {
        public Object messenger;
    }
}
