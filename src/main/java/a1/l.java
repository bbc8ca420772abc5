package a1;

import android.net.Uri;

import app.media.importer.LocalMediaImporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One Function0 whose body is picked by kind. Kind 12 opens the document behind a content uri for
 * an import (DispatchLambda cases 19 and 20); kind 9 and the two-value form are the Automotive
 * screen's row clicks, which hand the row's value (a recent's track) to the list's handler; the
 * other kinds built under this name are not in this class.
 */
public final class l extends Lambda implements Function0, x8.a_2 {

    public final int kind;
    public final Object receiver;
    public final Object captured;

    public l(int kind, Object receiver, Object captured) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    /** A row click handing value to handler. */
    public l(x8.c_2 handler, Object value) {
        this(-1, handler, value);
    }

    @Override
    public final Object a() {
        return invoke();
    }

    /** The FileNotFoundException of a missing document reaches the caller unwrapped. */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
            case 12:
                // Returns a new open stream, or null when the provider has none; the caller closes it.
                return ((LocalMediaImporter) receiver).context.getContentResolver().openInputStream((Uri) captured);
            case 9:
                ((x8.c_2) receiver).b(((app.automotive.AutomotiveRecent) captured).track);
                return Unit.INSTANCE;
            case -1:
                ((x8.c_2) receiver).b(captured);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No body for kind " + kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
