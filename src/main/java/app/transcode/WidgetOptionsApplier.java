/*
 * Runs one transcode on a looper thread of its own and holds the caller until it ends. The starter
 * posted to that thread gets three shared holders: sessionRef, read here only to cancel;
 * doneLatch, polled here; and errorRef, read after the thread quits to decide between returning
 * and throwing.
 */
package app.transcode;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.s1;
import app.download.DownloadCancelledException;
import app.download.DownloadEvents;
import app.download.DownloadQuality;
import app.download.DownloadStarter;

/**
 * Local transcodes of downloads.
 */
public final class WidgetOptionsApplier {
    /**
     * Writes [input]'s audio to [output] for [quality] on a looper thread of its own, reporting its
     * percentage to [events]; blocks until it ends, cancels it when [events] asks to, and rethrows
     * its error.
     */
    public static void transcodeFile(Context context, File input, File output, DownloadQuality quality, DownloadEvents events) throws IOException {
        HandlerThread thread = new HandlerThread("transcode");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        AtomicReference<s1> sessionRef = new AtomicReference<>();
        AtomicReference<Throwable> errorRef = new AtomicReference<>();
        CountDownLatch doneLatch = new CountDownLatch(1);
        try {
            handler.post(new DownloadStarter(context, quality, sessionRef, input, output, handler, errorRef, doneLatch, events));
            // await returns false on each 250 ms timeout, so cancellation is checked about four
            // times a second, or about eight checks over a 2 s transcode.
            while (!doneLatch.await(250L, TimeUnit.MILLISECONDS)) {
                if (events.isCancelled()) {
                    // The cancel runs on the transcode's own thread; if no session is stored yet,
                    // nothing is cancelled.
                    handler.post(() -> {
                        s1 session = sessionRef.get();
                        if (session != null) {
                            session.cancel();
                        }
                    });
                    throw new DownloadCancelledException();
                }
            }
        } catch (InterruptedException interrupted) {
            // Restores the interrupt flag and reports the interruption as an IOException, which
            // the signature allows.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("The transcode was interrupted");
        } finally {
            // quitSafely still delivers messages already due, so a cancel posted just above runs
            // before the looper stops.
            thread.quitSafely();
        }
        Throwable error = errorRef.get();
        if (error instanceof IOException) {
            throw (IOException) error;
        }
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        // An Error or a checked non-IO Throwable ends up here, wrapped.
        if (error != null) {
            throw new IOException("The transcode failed", error);
        }
    }
}
