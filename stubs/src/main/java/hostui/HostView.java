// Stand-in: Compose's AndroidComposeView hover-resend internals (previousMotionEvent, lastMotionTime,
// sendSimulatedEvent) under a renamed name, for DispatchRunnable.kt kind 10.
package hostui;

import android.view.MotionEvent;

public class HostView {
    public MotionEvent previousMotionEvent;
    public long lastMotionTime;

    public boolean removeCallbacks(Runnable action) {
        return false;
    }

    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
    }
}
