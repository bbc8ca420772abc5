/*
 * Adapts both Android surface callback styles, SurfaceHolder and TextureView, onto one
 * PreviewHost. On creation or availability, each callback stores a surface in the host's surface
 * field, posts a SurfaceEventTask with its own code and reports the size; on teardown it clears
 * the field, posts a task and reports 0 by 0. The SurfaceHolder path uses the holder's own
 * surface, while the TextureView path wraps the texture in a new Surface and releases it itself.
 * TextureView callbacks change nothing unless they concern the texture currently attached to the
 * host's textureView.
 */
package app.preview;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbackAdapter
        implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener
{
    public final PreviewHost owner;

    public SurfaceCallbackAdapter(PreviewHost previewHost) {
        this.owner = previewHost;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if (holder != null) {
            final Surface surface = holder.getSurface();
            final PreviewHost owner = this.owner;
            owner.surface = surface;
            owner.postEvent(new SurfaceEventTask(this, 0));
            // The initial size comes from the holder's frame, since surfaceCreated carries no
            // dimensions; later changes arrive through surfaceChanged.
            final Rect surfaceFrame = holder.getSurfaceFrame();
            owner.updateSurfaceSize(surfaceFrame.width(), surfaceFrame.height());
        }
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        if (surfaceHolder != null) {
            // The pixel format is ignored; only the width and height reach the host.
            this.owner.updateSurfaceSize(width, height);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (holder != null) {
            final PreviewHost owner = this.owner;
            owner.surface = null;
            owner.postEvent(new SurfaceEventTask(this, 1));
            owner.updateSurfaceSize(0, 0);
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int width, final int height) {
        final PreviewHost owner = this.owner;
        // Identity check against the attached texture, so callbacks for a texture the view no
        // longer holds are dropped.
        if (owner.textureView != null && owner.textureView.getSurfaceTexture() == surfaceTexture) {
            owner.surface = new Surface(surfaceTexture);
            owner.postEvent(new SurfaceEventTask(this, 2));
            owner.updateSurfaceSize(width, height);
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int width, final int height) {
        final PreviewHost owner = this.owner;
        if (owner.textureView != null && owner.textureView.getSurfaceTexture() == surfaceTexture) {
            owner.updateSurfaceSize(width, height);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        final PreviewHost owner = this.owner;
        if (owner.textureView != null && owner.textureView.getSurfaceTexture() == surfaceTexture) {
            // The field is cleared before release, so the host never keeps a released surface.
            final Surface surface = owner.surface;
            owner.surface = null;
            if (surface != null) {
                surface.release();
            }
            owner.postEvent(new SurfaceEventTask(this, 3));
            owner.updateSurfaceSize(0, 0);
        }
        // Returning true lets the framework release the SurfaceTexture once this returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }
}
