// Bridge: androidx.room.CoroutinesRoom.execute under a renamed name (writes run in a transaction, reads take a cancellation signal);
// also R8-merged kotlin statics (until, clamp = coerceIn, addSuppressed).
package util;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

import ranges.IntRange;

public final class MathUtils {
    public static <R> Object execute(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object executeCancellable(RoomDatabase db, CancellationSignal signal, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** RangesKt.until */
    public static IntRange until(int from, int until) {
        return new IntRange(RangesKt.until(from, until));
    }

    /** RangesKt.coerceIn */
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** ExceptionsKt.addSuppressed */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
