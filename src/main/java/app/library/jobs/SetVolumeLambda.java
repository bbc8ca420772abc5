package app.library.jobs;

import com.getcapacitor.PluginCall;
import kotlin.Unit;
import app.function.c_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;
import kotlin.jvm.internal.Lambda;

public final class SetVolumeLambda extends Lambda implements c_2 {
    public final boolean muted;
    public final float volume;
    public final PluginCall call;

    public SetVolumeLambda(boolean muted, float volume, PluginCall call) {
        super(1);
        this.muted = muted;
        this.volume = volume;
        this.call = call;
    }

    @Override
    public final Object b(Object obj) {
        MediaController playback = (MediaController) obj;
        Intrinsics.checkNotNullParameter(playback, "it");

        // Muting sends 0 regardless of the stored volume, so a volume of 0.7 while muted goes out
        // as 0.0.
        float targetVolume = this.muted ? 0.0f : this.volume;

        // setVolume checks 0 <= target <= 1; muting always satisfies it, while an unmuted 1.2
        // does not. A controller that is not connected logs and ignores the call.
        playback.setVolume(targetVolume);

        this.call.resolve();
        return Unit.INSTANCE;
    }
}
