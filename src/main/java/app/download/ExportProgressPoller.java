/*
 * Polls a running export's progress: each run fills the shared progress holder from the session,
 * forwards its percentage when it is available, and reposts itself on the handler.
 */
package app.download;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;

import app.bridge.s1;

/**
 * Passes a running export's percentage on to [events] every 400 ms until its latch is released.
 */
public final class ExportProgressPoller implements Runnable {
    public final CountDownLatch doneLatch;
    public final s1 session;
    public final b6.e_2 progress;
    public final DownloadEvents events;
    public final Handler handler;

    public ExportProgressPoller(CountDownLatch doneLatch, s1 session, b6.e_2 progress, DownloadEvents events, Handler handler) {
        this.doneLatch = doneLatch;
        this.session = session;
        this.progress = progress;
        this.events = events;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // A zero count means the export has finished, so returning here without reposting ends the
        // polling loop.
        if (doneLatch.getCount() == 0L) {
            return;
        }
        if (session.getProgress(progress) == s1.PROGRESS_STATE_AVAILABLE) {
            events.onPercent(progress.a);
        }
        // Rescheduling happens even when no progress was available, so polling continues until the
        // latch is released.
        handler.postDelayed(this, 400L);
    }
}
