/*
 * Runnable that starts one export. It builds a session for the quality, publishes it in sessionRef
 * and hands the session a LatchHolder, whose completion or error releases doneLatch. It then
 * passes the source and the output path to the session and posts an ExportProgressPoller to the
 * handler 400 ms later. The latch and the error cell are shared with whoever waits for the export,
 * so a startup failure must also count the latch down.
 */
package app.download;

import android.content.Context;
import android.os.Handler;

import app.bridge.s1;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds the session for [sourceRef], starts writing [sourceFile] to [outputFile] and schedules a
 * follow-up on [handler] after 400 ms. A startup failure is stored in [errorRef] and releases [doneLatch].
 */
public final class DownloadStarter implements Runnable {
    public final Context context;

    public final DownloadQuality sourceRef;

    public final AtomicReference sessionRef;

    public final File sourceFile;

    public final File outputFile;

    public final Handler handler;

    public final AtomicReference errorRef;

    public final CountDownLatch doneLatch;

    public final DownloadEvents events;

    public DownloadStarter(Context context, DownloadQuality sourceRef, AtomicReference sessionRef, File sourceFile, File outputFile, Handler handler, AtomicReference errorRef, CountDownLatch doneLatch, DownloadEvents events) {
        this.context = context;
        this.sourceRef = sourceRef;
        this.sessionRef = sessionRef;
        this.sourceFile = sourceFile;
        this.outputFile = outputFile;
        this.handler = handler;
        this.errorRef = errorRef;
        this.doneLatch = doneLatch;
        this.events = events;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AtomicReference errorRef = this.errorRef;
        CountDownLatch doneLatch = this.doneLatch;
        DownloadEvents events = this.events;
        Handler handler = this.handler;
        DownloadQuality quality = this.sourceRef;
        AtomicReference sessionRef = this.sessionRef;
        File sourceFile = this.sourceFile;
        File outputFile = this.outputFile;

        try {
            s1 session = n6.a_2.i(context, quality);
            // The session is published before any work starts, so the holder of sessionRef can
            // reach it even if a later step fails.
            sessionRef.set(session);
            LatchHolder holder = new LatchHolder(doneLatch, errorRef);
            session.g();
            session.g.a(holder);
            session.e(n6.a_2.s(sourceFile, quality), outputFile.getAbsolutePath());
            b6.e_2 progress = new b6.e_2();
            handler.postDelayed(new ExportProgressPoller(doneLatch, session, progress, events, handler), 400L);
        } catch (Throwable error) {
            // Keeps only the first error. The loop ends once this error is stored or once another
            // is already there, so an earlier failure reported by LatchHolder is not overwritten.
            while(!errorRef.compareAndSet(null, error)) {
                if (errorRef.get() != null) {
                    break;
                }
            }

            // Releasing the latch here wakes the waiter at once, because the export may never have
            // started and so nothing else would release it.
            doneLatch.countDown();
        }

    }
}
