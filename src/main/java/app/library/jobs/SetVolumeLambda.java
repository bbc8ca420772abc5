package app.library.jobs;

import com.getcapacitor.PluginCall;
import k8.n_2;
import u3.a_2;
import u3.d_2;
import app.function.c_2;
import y8.j_2;
import y8.k_2;
import app.preview.v_2;
import app.preview.w_2;

public final class SetVolumeLambda extends k_2 implements c_2 {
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
        w_2 playback = (w_2) obj;
        j_2.e(playback, "it");

        // Muting sends 0 regardless of the stored volume, so a volume of 0.7 while muted goes out
        // as 0.0.
        float targetVolume = this.muted ? 0.0f : this.volume;

        v_2 mediaController = playback.j;
        playback.S();

        // The check is given 0 <= target <= 1; muting always satisfies it, while an unmuted 1.2
        // does not.
        a_2.c("volume must be between 0 and 1", targetVolume >= 0.0f && targetVolume <= 1.0f);

        if (!mediaController.G()) {
            d_2.m("MediaController", "The controller is not connected. Ignoring setVolume().");
        } else {
            mediaController.b0(targetVolume);
        }

        this.call.j();
        return n_2.a;
    }
}
