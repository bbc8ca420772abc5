package app.download;

/**
 * [DownloadEvents] that forwards progress to a callback, never cancels and treats the network
 * as always available.
 */
public final class DownloadEventsAdapter implements DownloadEvents {
    public final r9.j_2 sink;

    public DownloadEventsAdapter(r9.j_2 sink) {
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
}
