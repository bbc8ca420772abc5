// Stand-in: MediaBrowserServiceCompat's internal host state (current session, delivery) (ArtworkCache LIB part).
package app.tasks;

import android.os.Bundle;

public class TaskHost {
    public TaskSession session;

    public void deliver(String parentId, TaskSession session, Bundle subscribedOptions, Bundle notifiedOptions) {
    }
}
