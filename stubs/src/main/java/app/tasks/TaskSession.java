// Stand-in: MediaBrowserServiceCompat's internal ConnectionRecord (ArtworkCache LIB part).
package app.tasks;

import java.util.HashMap;

public final class TaskSession {
    public CallerInfo resolver;
    public final HashMap subscriptions = new HashMap();
}
