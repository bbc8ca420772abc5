/*
 * One Lambda class whose mode, fixed by the three shared instances, selects what b does. Mode 0
 * builds the persisted line for a pending id from DownloadManager's per-id maps. Mode 1 formats a
 * byte as hex, and any other mode sleeps the calling thread for a number of milliseconds.
 */
package app.download;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Small functions used by the download code: the persisted key of a pending id, the formatting
 * of a byte, and a sleep.
 */
public final class DownloadFunction extends Lambda implements x8.c_2 {
    public static final DownloadFunction ORIGINAL_KEY_FORMAT = new DownloadFunction(1, 0);
    public static final DownloadFunction BYTE_FORMAT = new DownloadFunction(1, 1);
    public static final DownloadFunction SLEEP_FUNCTION = new DownloadFunction(1, 2);

    public final int mode;

    public DownloadFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object b(Object arg) {
        switch(mode) {
            // Encodes a pending id as id|quality|flag.
            case 0: {
                String id = (String) arg;
                Object stored = DownloadManager.sourceMap.get(id);
                // An id with no stored quality is written with the ORIGINAL tag rather than
                // failing.
                if (stored == null) {
                    stored = DownloadQuality.ORIGINAL;
                }
                DownloadQuality quality = (DownloadQuality) stored;
                // Only a stored TRUE writes 1; a missing or false flag writes 0.
                boolean flagged = Intrinsics.areEqual(DownloadManager.wifiOnlyFlags.get(id), Boolean.TRUE);
                return id + "|" + quality.tag + "|" + (flagged ? 1 : 0);
            }
            case 1: {
                byte argument = ((Number) arg).byteValue();
                // Gives two lowercase hex digits, zero-padded: 10 gives 0a, and a negative byte
                // such as -1 gives ff.
                String format = "%02x";
                final Object[] formatArgs = new Object[1];
                formatArgs[0] = Byte.valueOf(argument);
                final Object[] copiedArgs = Arrays.copyOf(formatArgs, 1);
                return String.format(format, copiedArgs);
            }
            default: {
                long millis = ((Number) arg).longValue();
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    // The interrupt reaches the caller as the original InterruptedException, even
                    // though b declares no checked exceptions.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
