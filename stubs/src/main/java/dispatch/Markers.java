// Stand-in: kotlinx.coroutines.internal DispatchedContinuation's REUSABLE_CLAIMED marker (internal).
package dispatch;

public final class Markers {
    public static final Object CLAIMED = new Object();
}
