// Stand-in: OkHttp's internal TaskLogger (log, formatDuration) under a renamed name.
package logging;

public final class TaskLog {
    public static void log(Object task, Object queue, String message) {
    }

    public static String formatDuration(long nanos) {
        return nanos + " ns";
    }
}
