/*
 * One-argument lambda that seeks a MediaController to a stored position in milliseconds and
 * resolves the plugin call with no data.
 */
package app.library.jobs;

import com.getcapacitor.PluginCall;
import kotlin.Unit;
import app.function.c_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;
import kotlin.jvm.internal.Lambda;

public final class SeekPositionLambda extends Lambda implements c_2 {
    public final long positionMs;
    public final PluginCall call;

    public SeekPositionLambda(long positionMs, PluginCall call) {
        super(1);
        this.positionMs = positionMs;
        this.call = call;
    }

    @Override
    public final Object b(Object obj) {
        MediaController playback = (MediaController) obj;
        Intrinsics.checkNotNullParameter(playback, "it");
        long safePos = this.positionMs;
        // Negative positions seek to the start.
        playback.seekTo(safePos < 0 ? 0L : safePos);
        // The call resolves as soon as the seek is issued; the result carries no position.
        this.call.resolve();
        return Unit.INSTANCE;
    }
}
