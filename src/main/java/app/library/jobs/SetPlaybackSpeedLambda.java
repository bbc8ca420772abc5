package app.library.jobs;

import com.getcapacitor.PluginCall;
import k8.n_2;
import u3.d_2;
import app.function.c_2;
import y8.j_2;
import y8.k_2;
import app.preview.v_2;
import app.preview.w_2;

/**
 * j on the call runs whether or not the controller is connected; a disconnected controller only
 * logs and ignores the speed.
 */
public final class SetPlaybackSpeedLambda extends k_2 implements c_2 {
    public final float speed;
    public final PluginCall call;

    public SetPlaybackSpeedLambda(float speed, PluginCall call) {
        super(1);
        this.speed = speed;
        this.call = call;
    }

    @Override
    public final Object b(Object obj) {
        w_2 it = (w_2) obj;
        j_2.e(it, "it");

        it.S();

        v_2 mediaController = it.j;
        if (!mediaController.G()) {
            d_2.m("MediaController", "The controller is not connected. Ignoring setPlaybackSpeed().");
        } else {
            mediaController.F(this.speed);
        }

        this.call.j();
        return n_2.a;
    }
}
