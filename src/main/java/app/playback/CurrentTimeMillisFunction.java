/*
 * Wraps System.currentTimeMillis as a zero-argument function object whose a() returns the current
 * wall-clock time in milliseconds, boxed as a Long, through one shared instance.
 */
package app.playback;

/** Function reference to {@link System#currentTimeMillis()}. */
public final class CurrentTimeMillisFunction extends y8.h_2 implements x8.a_2 {
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS;

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    static {
        CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
}
