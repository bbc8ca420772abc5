// Stand-in: androidx.core's AutoScrollHelper internals (ListViewAutoScrollHelper, its ClampedScroller) under a
// renamed name, for DispatchRunnable.kt kind 3.
package scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public View targetView;
    public ListView listView;
    public final Scroller scroller = new Scroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    /**
     * Always false here; AutoScrollHelper's version checks whether the target can still scroll.
     */
    public boolean shouldAnimate() {
        return false;
    }

    public static class Scroller {
        public long startTime;
        public long stopTime;
        public long deltaTime;
        public float stopValue;
        public int rampDownDuration;
        public float targetVelocityY;

        public float valueAt(long currentTime) {
            return 0f;
        }
    }
}
