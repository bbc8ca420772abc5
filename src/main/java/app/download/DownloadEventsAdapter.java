package app.download;

import kotlin.jvm.internal.Intrinsics;

/**
 * [DownloadEvents] that forwards progress to a callback, never cancels and treats the network
 * as always available.
 */
public final class DownloadEventsAdapter implements DownloadEvents {
    public final x8.g_2 sink;

    public DownloadEventsAdapter(x8.g_2 sink) {
        this.sink = sink;
    }

    @Override
    public void onPercent(int percent) {}

    @Override
    public void onProgress(long downloaded, Long total) {
        Boolean notDone = Boolean.FALSE;
        sink.h(Long.valueOf(downloaded), total, notDone, null);
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onWaiting() {}

    @Override
    public void onRetry(String reason, int attempt) {}

    /*
     * Relays one download's worker events into its DownloadTask and then to the DownloadQueue
     * listeners. Every callback changes the task while holding the queue's monitor, the same lock
     * DownloadQueue uses for its map. It calls notifyListeners only after leaving that lock, because
     * notifyListeners takes the lock itself and then runs the listeners. The task's ext, codec and
     * bitrate fields appear in snapshots as error, waitingReason and progressPercent, so each state
     * change resets the ones that do not apply to it.
     */
    public static final class QueueAdapter implements DownloadEvents {
        public final DownloadQueue queue;
        public final String trackId;
        public final DownloadTask entry;

        public QueueAdapter(DownloadQueue downloadQueue, String str, DownloadTask downloadTask) {
            this.queue = downloadQueue;
            this.trackId = str;
            this.entry = downloadTask;
        }

        @Override
        public final void onPercent(int percent) {
            DownloadQueue downloadQueue = this.queue;
            DownloadTask downloadTask = this.entry;
            synchronized (downloadQueue) {
                Intrinsics.checkNotNullParameter(downloadTask, "$this$change");
                downloadTask.state = EntryState.COMPRESSING;
                downloadTask.bitrate = percent;
                downloadTask.ext = null;
                downloadTask.codec = null;
            }
            downloadQueue.notifyListeners(true);
        }

        @Override
        public final void onWaiting() {
            DownloadQueue downloadQueue = this.queue;
            DownloadTask downloadTask = this.entry;
            synchronized (downloadQueue) {
                Intrinsics.checkNotNullParameter(downloadTask, "$this$change");
                downloadTask.state = EntryState.WAITING;
                // When networkCheck reports true the waiting reason is cleared; otherwise
                // reasonProvider supplies the text that appears as waitingReason.
                boolean isAvailable = ((Boolean) downloadQueue.networkCheck.a()).booleanValue();
                downloadTask.codec = isAvailable ? null : (String) downloadQueue.reasonProvider.a();
            }
            downloadQueue.notifyListeners(true);
        }

        @Override
        public final void onProgress(long received, Long total) {
            DownloadQueue downloadQueue = this.queue;
            DownloadTask downloadTask = this.entry;
            boolean becameActive;
            synchronized (downloadQueue) {
                becameActive = downloadTask.state != EntryState.ACTIVE;
            }
            if (becameActive) {
                // First progress after another state: reset the transient fields and notify at once.
                synchronized (downloadQueue) {
                    Intrinsics.checkNotNullParameter(downloadTask, "$this$change");
                    downloadTask.state = EntryState.ACTIVE;
                    downloadTask.ext = null;
                    downloadTask.codec = null;
                    downloadTask.bitrate = null;
                    downloadTask.progressBytes = received;
                    downloadTask.totalBytes = total;
                }
                downloadQueue.notifyListeners(true);
                return;
            }
            // Later progress only updates the byte counts and sends an unforced notify, which
            // notifyListeners drops if fewer than notifyIntervalMs milliseconds have passed since the
            // last one.
            synchronized (downloadQueue) {
                downloadTask.progressBytes = received;
                downloadTask.totalBytes = total;
            }
            this.queue.notifyListeners(false);
        }

        @Override
        public final boolean isNetworkAvailable() {
            return (Boolean) this.queue.networkCheck.a();
        }

        @Override
        public final boolean isCancelled() {
            DownloadQueue downloadQueue = this.queue;
            String str = this.trackId;
            boolean z;
            synchronized (downloadQueue) {
                // True once clearQueued has put this id into knownIds; enqueue removes it again when
                // the id is queued anew.
                z = downloadQueue.knownIds.contains(str);
            }
            return z;
        }

        @Override
        public final void onRetry(String reason, int nextAttempt) {
            DownloadQueue downloadQueue = this.queue;
            DownloadTask downloadTask = this.entry;
            synchronized (downloadQueue) {
                downloadTask.state = EntryState.RETRYING;
                downloadTask.retryCount = nextAttempt;
                // The retry reason is stored in ext and appears as the entry's error, and the attempt
                // number becomes its attempt.
                downloadTask.ext = reason;
                downloadTask.codec = null;
            }
            downloadQueue.notifyListeners(true);
        }
    }
}
