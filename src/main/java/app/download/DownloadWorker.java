package app.download;

import android.content.Context;

import app.importer.ImportCallback;

/**
 * The download queue's store: fetches a queued id through [DownloadStore] with the quality and
 * local-network choice stored for it in [DownloadManager].
 */
public final class DownloadWorker implements ImportCallback {
    public final DownloadStore downloads;

    public DownloadWorker(Context context) {
        this.downloads = new DownloadStore(context);
    }

    @Override
    public void run(String trackId, DownloadEvents events) throws Exception {
        Object quality = DownloadManager.sourceMap.get(trackId);
        downloads.download(trackId, quality != null ? (DownloadQuality) quality : DownloadQuality.ORIGINAL, events,
                Boolean.TRUE.equals(DownloadManager.wifiOnlyFlags.get(trackId)));
    }

    /**
     * Runs [queue]'s task for [trackId] on a pool thread: the store fetches it with the task's
     * events, then the task ends DONE, or FAILED with the error's message; the pending list is
     * saved again and listeners get a forced snapshot. A task that is gone (cleared) or already
     * started by an earlier run is left alone.
     */
    public static void runQueued(DownloadQueue queue, String trackId) {
        DownloadTask task;
        synchronized (queue) {
            task = (DownloadTask) queue.entries.get(trackId);
            if (task == null || task.state != EntryState.QUEUED) {
                return;
            }
            task.state = EntryState.ACTIVE;
        }
        queue.notifyListeners(true);
        String error = null;
        try {
            queue.store.run(trackId, new DownloadEventsAdapter.QueueAdapter(queue, trackId, task));
        } catch (Throwable failure) {
            error = failure.getMessage() != null ? failure.getMessage() : failure.getClass().getSimpleName();
        }
        synchronized (queue) {
            task.state = error == null ? EntryState.DONE : EntryState.FAILED;
            task.ext = error;
            task.codec = null;
            task.bitrate = null;
        }
        queue.evictActive();
        queue.notifyListeners(true);
    }
}
