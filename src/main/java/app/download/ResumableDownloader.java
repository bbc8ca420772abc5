/*
 * Implements a resumable HTTP download in two layers. streamToFile makes one attempt: it asks the
 * factory for a connection starting at the file's current length and maps the status code to
 * resume, restart, a retryable IOException or a fatal exception. It then streams the body in 64
 * KiB chunks with throttled progress and checks that the file reached the expected total.
 * downloadWithRetries wraps it in a loop that waits out offline periods without counting them,
 * retries only IOExceptions with growing delays, and resets the failure count whenever an attempt
 * added bytes. Cancellation is polled through DownloadEvents and raised as
 * DownloadCancelledException, which the loop does not catch.
 */
package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import kotlin.text.StringsKt;

/**
 * Streams bytes from a connection factory into a target file, honouring resume offsets,
 * reconnecting on transient failures, and reporting progress through [DownloadEvents].
 */
public final class ResumableDownloader {

    // Delay (in millis) before a reconnect attempt, indexed by the failure count (capped at 3).
    public static final long[] retryDelaysMs = {1000L, 2000L, 5000L, 10000L};

    public static void streamToFile(x8.c_2 connectionFactory, File target, DownloadEvents events, x8.a_2 clock) throws IOException {
        long existingBytes = target.length();
        // The factory receives the byte count already on disk as the offset to resume from, which
        // is 0 for a new or empty file.
        HttpURLConnection connection = (HttpURLConnection)connectionFactory.b(Long.valueOf(existingBytes));
        try {
            int code;
            // A rejected session is surfaced as SecurityException, which the retry loop does not retry.
            try {
                code = connection.getResponseCode();
            } catch (IOException e) {
                String message = e.getMessage();
                if (message != null && g9.e_2.o0(message, "authentication challenge", true)) {
                    throw new SecurityException("The stored session was rejected");
                }
                throw e;
            }
            // An explicit 401 or 403 gets the same non-retried outcome.
            if (code == 401 || code == 403) {
                throw new SecurityException("The stored session was rejected");
            }
            // A 416 on a partial file counts as complete only when the reported total matches the
            // bytes already on disk; otherwise the partial file is discarded.
            if (code == 416 && existingBytes > 0) {
                Long totalFromHeader = null;
                String contentRange = connection.getHeaderField("Content-Range");
                if (contentRange != null) {
                    String candidate = g9.e_2.J0(g9.e_2.F0(contentRange, '/', contentRange)).toString();
                    if (candidate != null) {
                        totalFromHeader = g9.l.g0(candidate);
                    }
                }
                // For example, with 1000 bytes on disk and a reported total of 1000, the method
                // returns and keeps the file. A total of 2000, or none, deletes the file and
                // throws IOException, so the next attempt starts from 0.
                if (totalFromHeader != null && totalFromHeader.longValue() == existingBytes) {
                    return;
                }
                target.delete();
                throw new IOException("Restarting a stale partial download");
            }
            // Rate limiting and server errors throw IOException, which downloadWithRetries
            // retries. Any other non-2xx code throws IllegalStateException, which it lets through.
            if (code == 429 || 500 <= code && code < 600) {
                throw new IOException("The server returned HTTP " + code);
            }
            if (200 > code || code >= 300) {
                throw new IllegalStateException("The server returned HTTP " + code);
            }
            boolean resumed = existingBytes > 0 && code == 206;
            // Any 2xx other than 206 on a partial file means the server sent the whole body. The
            // partial file is deleted and counting restarts at 0.
            if (existingBytes > 0 && !resumed) {
                target.delete();
            }
            long written = (resumed)?
                    existingBytes: 0;
            long remoteLength = connection.getContentLengthLong();
            Long length2 = remoteLength;
            if (remoteLength < 0) {
                length2 = null;
            }
            Long effectiveRemoteLength = length2;
            Long totalLength = null;
            if (resumed) {
                Long totalFromRange = null;
                String contentRange = connection.getHeaderField("Content-Range");
                if (contentRange != null) {
                    String candidate = g9.e_2.J0(g9.e_2.F0(contentRange, '/', contentRange)).toString();
                    if (candidate != null) {
                        totalFromRange = g9.l.g0(candidate);
                    }
                }
                // Without a Content-Range total, the total is the remaining length plus what is
                // already on disk. For example, 1000 bytes on disk and a Content-Length of 500
                // give 1500.
                if (totalFromRange == null) {
                    if (effectiveRemoteLength != null) {
                        totalLength = effectiveRemoteLength + written;
                    }
                } else {
                    totalLength = totalFromRange;
                }
            } else {
                totalLength = effectiveRemoteLength;
            }
            InputStream in = connection.getInputStream();
            try  {
                // The stream appends only when resuming; otherwise it starts the file afresh.
                FileOutputStream output = new FileOutputStream(target, resumed);
                try  {
                    byte[] buffer = new byte[65536];
                    long lastReported = 0;
                    boolean eof = false;
                    while (!eof) {
                        // Cancellation is checked before every read, so a cancel takes effect
                        // within one 64 KiB chunk.
                        if (events.isCancelled()) {
                            throw new DownloadCancelledException();
                        }
                        int bytesRead = in.read(buffer);
                        if (bytesRead < 0) {
                            eof = true;
                        } else {
                            output.write(buffer, 0, bytesRead);
                            written += (long)bytesRead;
                            long now = ((Number)clock.a()).longValue();
                            // Progress is sent at most once per 200 ms of clock time. Because
                            // lastReported starts at 0, the first chunk reports.
                            if (now - lastReported >= 200L) {
                                events.onProgress(written, totalLength);
                                lastReported = now;
                            }
                        }
                    }
                    output.flush();
                } catch (Throwable error) {
                    ua.b_2.p(output, error);
                    throw error;
                }
                output.close();
            } catch (Throwable error) {
                ua.b_2.p(in, error);
                throw error;
            }
            in.close();
            // A body that ended early throws IOException, so the retry loop resumes from the bytes
            // now on disk.
            if (totalLength != null && target.length() < totalLength.longValue()) {
                throw new IOException("The connection closed after " + target.length() + " of " + totalLength
                        + " bytes");
            }
            // A final report follows success and uses the file length as the total when none was
            // known, so listeners see the finished size.
            events.onProgress(target.length(), ((totalLength != null)?(totalLength.longValue()):(target.length())));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Streams to [target], reconnecting on transient failures until the transfer completes,
     * is cancelled, or the retry budget is exhausted.
     */
    public static void downloadWithRetries(
            x8.c_2 connectionFactory, File target, DownloadEvents events, int seedHint
    ) throws IOException {
        // Bit 8 of seedHint allows five attempts instead of three.
        int seedHint1 = (seedHint & 8)!= 0 ? 5 : 3;
        app.playback.CurrentTimeMillisFunction clock = app.playback.CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
        // Counts consecutive failed attempts that wrote no new bytes.
        int failures = 0;
        while (true) {
            if (events.isCancelled()) {
                throw new DownloadCancelledException();
            }
            // Do not consume the retry budget while offline; wait for the network instead.
            while (!events.isNetworkAvailable()) {
                // Reported again on every two-second poll while offline. An interrupt during the
                // sleep is flagged again and the poll continues.
                events.onWaiting();
                try{Thread.sleep(2000L);}catch(InterruptedException e){java.lang.Thread.currentThread().interrupt();}
                if (events.isCancelled()) {
                    throw new DownloadCancelledException();
                }
            }
            long sizeBefore = target.length();
            try {
                streamToFile(connectionFactory, target, events, clock);
                return;
            } catch (IOException error) {
                // Any attempt that added bytes clears the count, so a slow download that keeps
                // making progress is not stopped by the attempt limit.
                if (target.length() > sizeBefore) {
                    failures = 0;
                }
                int failures1 = failures + 1;
                // With the limit of 3 and no progress, the first two failures retry after 1000 and
                // 2000 ms, and the third rethrows its IOException.
                if (failures1 >= seedHint1) {
                    throw error;
                }
                String message = error.getMessage();
                if (message == null) {
                    message = error.getClass().getSimpleName();
                }
                String reason = message;
                events.onRetry(reason, failures1);
                // The index is the count before this failure, capped at 3, so waits stay at 10000
                // ms from the fourth retry on.
                long delayMs = retryDelaysMs[Math.min(failures, 3)];
                try{Thread.sleep(delayMs);}catch(InterruptedException e){java.lang.Thread.currentThread().interrupt();}
                failures = failures1;
            }
        }
    }

    /** Maps a stored quality tag to its quality; unknown tags fall back to [DownloadQuality.ORIGINAL]. */
    public static DownloadQuality findServerKind(String source) {
        Object obj;
        // Walks DownloadQuality.ENTRIES in order and takes the first entry whose tag matches,
        // ignoring case.
        f9.b_2 it = new f9.b_2(DownloadQuality.ENTRIES);
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                Object element = it.next();
                if (StringsKt.equals(((DownloadQuality)element).tag, source, true)) {
                    obj = element;
                    break;
                }
            }
        }
        DownloadQuality kind = ((DownloadQuality)obj);
        if (kind != null) {
            obj = kind;
        } else {
            // No match gives ORIGINAL, so persisted entries with unknown tags still load.
            obj = DownloadQuality.ORIGINAL;
        }
        return (DownloadQuality)obj;
    }
}
