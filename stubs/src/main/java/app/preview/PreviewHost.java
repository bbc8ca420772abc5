// Stand-in: Media3's package-private MediaControllerImplBase under a renamed name, with the members its SurfaceCallback
// copy (app.preview.SurfaceCallbackAdapter) uses: the surface and TextureView it holds, posting to the controller's
// application looper, and the last surface size.
package app.preview;

import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.common.Player;

public class PreviewHost {
    public final Player player;
    public final Handler handler;
    public Surface surface;
    public TextureView textureView;
    public int surfaceWidth;
    public int surfaceHeight;

    public PreviewHost(Player player) {
        this.player = player;
        this.handler = new Handler(player.getApplicationLooper());
    }

    public void postEvent(Runnable event) {
        handler.post(event);
    }

    public void updateSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
