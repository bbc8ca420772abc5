/*
 * Supplies the callbacks through which ResumableDownloader stops a cache download. It cancels once
 * the size limit is passed or after too many waits, answers connectivity from
 * DownloadManager.isOnline, and forwards progress to the caller. The two flags are objects created
 * by the caller, so downloadToCache reads them after a cancel to decide whether to keep the
 * partial file.
 */
package app.cache;

import app.download.DownloadEvents;
import app.download.DownloadManager;
import y8.o_2;
import y8.q_2;

public final class DownloadGuard implements DownloadEvents {
    public final o_2 limitFlag;
    public final o_2 stallFlag;
    public final CacheManager cacheManager;
    public final q_2 retryCounter;
    public final long limitBytes;
    public final x8.e_2 progressCallback;

    public DownloadGuard(o_2 limitFlag, o_2 stallFlag, CacheManager cacheManager, q_2 retryCounter, long limitBytes, x8.e_2 progressCallback) {
        this.limitFlag = limitFlag;
        this.stallFlag = stallFlag;
        this.cacheManager = cacheManager;
        this.retryCounter = retryCounter;
        this.limitBytes = limitBytes;
        this.progressCallback = progressCallback;
    }

    @Override
    public final void onWaiting() {
        this.retryCounter.h++;
        // Because the check is strictly greater than 20, cancellation begins on the 21st wait.
        if (this.retryCounter.h > 20) {
            this.stallFlag.h = true;
        }
    }

    @Override
    public final void onProgress(long downloadedBytes, Long totalBytes) {
        long limit = this.limitBytes;
        // A reported total above the limit cancels before that many bytes arrive; progress is
        // still forwarded afterwards.
        if (downloadedBytes > limit || totalBytes != null && totalBytes > limit) {
            this.limitFlag.h = true;
        }
        this.progressCallback.g(downloadedBytes, totalBytes);
    }

    @Override
    public final boolean isNetworkAvailable() {
        return DownloadManager.isOnline(this.cacheManager.context);
    }

    @Override
    public final boolean isCancelled() {
        return this.limitFlag.h || this.stallFlag.h;
    }

    @Override
    public final void onPercent(int pct) {
    }

    @Override
    public final void onRetry(String url, int attempt) {
    }
}
