// Bridge: android.os.Trace.endSection under a renamed name.
package sync;

public final class Trace {
    public static void end() {
        android.os.Trace.endSection();
    }
}
