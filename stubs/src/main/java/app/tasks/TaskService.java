// Stand-in: MediaBrowserServiceCompat's internal framework service (ArtworkCache LIB part).
package app.tasks;

import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

public class TaskService extends MediaBrowserService {
    public final Object owner;
    public final TaskHost host;

    public TaskService(Object owner, TaskHost host) {
        this.owner = owner;
        this.host = host;
    }

    /**
     * Refuses every client with a null root; the library class forwards to the compat service.
     */
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<android.media.browse.MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
