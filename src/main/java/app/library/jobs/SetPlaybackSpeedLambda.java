/*
 * One-argument lambda that applies a stored playback speed to a MediaController and resolves the
 * plugin call with no data.
 */
package app.library.jobs;

import com.getcapacitor.PluginCall;
import kotlin.Unit;
import app.function.c_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;
import kotlin.jvm.internal.Lambda;

public final class SetPlaybackSpeedLambda extends Lambda implements c_2 {
    public final float speed;
    public final PluginCall call;

    public SetPlaybackSpeedLambda(float speed, PluginCall call) {
        super(1);
        this.speed = speed;
        this.call = call;
    }

    @Override
    public final Object b(Object obj) {
        MediaController it = (MediaController) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        // A controller that is not connected logs and ignores the call.
        it.setPlaybackSpeed(this.speed);

        // The call resolves right after the speed is passed on, whatever value was given; this
        // class checks no range.
        this.call.resolve();
        return Unit.INSTANCE;
    }
}
