/*
 * A Lambda whose constructor fixes its mode. Mode 0 opens a connection for a relative path; mode 1
 * applies a shuffle flag to a media controller and then completes a plugin call.
 */
package app.download;

import com.getcapacitor.d0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Two small functions: opening a download connection at a given offset, and applying a shuffle
 * mode to a connected controller before completing the plugin call.
 */
public final class ShuffleModeAction extends Lambda implements x8.c_2 {
    /**
     * Holds the relative path in mode 0 and the plugin call in mode 1; b casts it to match.
     */
    public final Object target;
    public final boolean shuffle;

    public final int mode;

    public ShuffleModeAction(String relativePath, boolean shuffle) {
        super(1);
        this.mode = 0;
        this.target = relativePath;
        this.shuffle = shuffle;
    }

    public ShuffleModeAction(boolean shuffle, d0_2 call) {
        super(1);
        this.mode = 1;
        this.shuffle = shuffle;
        this.target = call;
    }

    @Override
    public final Object b(Object arg) {
        switch (mode) {
            case 0: {
                // The Number argument is passed through as a long, together with the stored path
                // and flag.
                long runId = ((Number) arg).longValue();
                return app.media2.MediaConnectionKt.openConnection((String) target, shuffle, runId, 30000);
            }
            default: {
                z5.w_2 controller = (z5.w_2) arg;
                controller.S();
                z5.v_2 ctrl = controller.j;
                // A disconnected controller only logs and skips the change. In both branches the
                // plugin call is completed afterwards.
                if (!ctrl.G()) {
                    u3.d_2.m("MediaController", "The controller is not connected. Ignoring setShuffleMode().");
                } else {
                    ctrl.N(shuffle);
                }
                ((d0_2) target).j();
                return Unit.INSTANCE;
            }
        }
    }
}
