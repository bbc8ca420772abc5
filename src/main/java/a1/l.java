package a1;

import android.net.Uri;

import app.media.importer.LocalMediaImporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One Function0 whose body is picked by kind. Kind 12 opens the document behind a content uri for
 * an import (DispatchLambda cases 19 and 20); the other kinds built under this name are not in
 * this class.
 */
public final class l extends Lambda implements Function0 {

    public final int kind;
    public final Object receiver;
    public final Object captured;

    public l(int kind, Object receiver, Object captured) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    /** The FileNotFoundException of a missing document reaches the caller unwrapped. */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
            case 12:
                // Returns a new open stream, or null when the provider has none; the caller closes it.
                return ((LocalMediaImporter) receiver).context.getContentResolver().openInputStream((Uri) captured);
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
