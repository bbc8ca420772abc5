package app.download;

/**
 * Callbacks through which [ResumableDownloader] reports progress, waiting and retries, and asks
 * about network availability and cancellation.
 */
public interface DownloadEvents {
    void onPercent(int percent);

    void onWaiting();

    void onProgress(long downloaded, Long total);

    boolean isNetworkAvailable();

    boolean isCancelled();

    /**
     * A transient failure: the download is about to be retried after a delay.
     */
    void onRetry(String reason, int attempt);
}
