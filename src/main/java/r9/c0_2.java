package r9;

import java.io.File;
import java.io.FileInputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One Function0 whose body is picked by kind. Kind 11 opens a file for a path import
 * (DispatchLambda case 21), the same body as app.automotive.SwitchFunction case 11; the other
 * kinds built under this name are not in this class.
 */
public final class c0_2 extends Lambda implements Function0 {

    public final int kind;
    public final Object captured;

    public c0_2(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    /** The FileNotFoundException of a missing file reaches the caller unwrapped. */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
            case 11:
                // Returns a new open stream; the caller must close it.
                return new FileInputStream((File) captured);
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
