/*
 * Applies one transport command to a MediaController on behalf of a plugin call, chosen by the
 * index given at construction: pause, play, next, previous, or stop and release. Each branch acts
 * on the controller first and then resolves the call with no data; no branch rejects it.
 */
package app.library.jobs;

import app.function.UnaryFunction;
import android.util.Log;
import androidx.media3.session.MediaController;
import com.getcapacitor.PluginCall;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerCommand extends Lambda implements UnaryFunction {
    public final int index;
    public final PluginCall call;

    public PlayerCommand(PluginCall call, int index) {
        super(1);
        this.index = index;
        this.call = call;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.index) {
            case 0: {
                MediaController controller = (MediaController) obj;
                Intrinsics.checkNotNullParameter(controller, "it");
                controller.pause();
                this.call.resolve();
                return Unit.INSTANCE;
            }
            case 1: {
                MediaController controller = (MediaController) obj;
                Intrinsics.checkNotNullParameter(controller, "c");
                // States 1 and 4 are Media3's STATE_IDLE and STATE_ENDED: an idle player is
                // prepared first, and an ended one is rewound to the start so play restarts it
                // instead of staying at the end.
                if (controller.getPlaybackState() == 1) {
                    controller.prepare();
                }
                if (controller.getPlaybackState() == 4) {
                    controller.seekTo(0L);
                }
                controller.play();
                this.call.resolve();
                return Unit.INSTANCE;
            }
            case 2: {
                MediaController controller = (MediaController) obj;
                Intrinsics.checkNotNullParameter(controller, "it");
                controller.seekToNext();
                // play follows the skip so the next item starts even if playback was paused.
                controller.play();
                this.call.resolve();
                return Unit.INSTANCE;
            }
            case 3: {
                MediaController controller = (MediaController) obj;
                Intrinsics.checkNotNullParameter(controller, "c");
                // Past the first three seconds, "previous" restarts the current item
                if (controller.getCurrentPosition() > 3000L) {
                    controller.seekTo(0L);
                } else {
                    controller.seekToPrevious();
                }
                controller.play();
                this.call.resolve();
                return Unit.INSTANCE;
            }
            default: {
                MediaController controller = (MediaController) obj;
                Intrinsics.checkNotNullParameter(controller, "it");
                // release runs even when the controller is not connected.
                MediaController controllerHandle = controller;
                if (controllerHandle.isConnected()) {
                    controllerHandle.stop();
                } else {
                    Log.w("MediaController", "The controller is not connected. Ignoring stop().");
                }
                // A released controller cannot be used again, so later commands need a new one.
                controller.release();
                this.call.resolve();
                return Unit.INSTANCE;
            }
        }
    }
}
