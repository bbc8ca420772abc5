/*
 * Keeps one video frame, a black FrameLayout holding a TextureView, in static fields, and places
 * it over an activity's content view at the rectangle in bounds. updateState records the mode,
 * media type and video size. attachVideoView needs a video request, video mode and bounds before
 * it builds or reuses the frame and hands its TextureView to the player. detachVideoView undoes
 * this. The host lifecycle calls release the surface and switch the video track off and on, and
 * enterPictureInPicture uses the stored size as the window's aspect ratio.
 */
package app.playback;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.util.Rational;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;
import android.view.WindowManager;

public abstract class VideoPresentation {
    /**
     * The frame's position and size, used as margins and layout size. attachVideoView does nothing
     * while it is null.
     */
    public static volatile Bounds bounds;
    public static FrameLayout layout;
    public static Object lock = l8.u_2.h;
    /**
     * updateState keeps mediaType to "video" or "audio" and videoMode to "video" or "audio-only".
     */
    public static volatile String mediaType = "audio";
    public static volatile String sourceLabel;
    public static TextureView textureView;
    /**
     * Set by a successful attach and cleared by detachVideoView. enterPictureInPicture requires
     * it.
     */
    public static volatile boolean videoActive;
    public static volatile boolean videoRequested;
    public static volatile String videoMode = "audio-only";
    /**
     * The size is null when unknown or not positive. Picture-in-picture then falls back to 16:9,
     * and fitTextureView fills the frame.
     */
    public static volatile Integer videoWidth;
    public static volatile Integer videoHeight;
    public static volatile boolean inPictureInPicture;
    /** False while the host activity is paused outside picture-in-picture. */
    public static volatile boolean hostActive = true;

    /** True while the video frame sits in the host's content view. */
    public static boolean isAttached() {
        View frameView = layout;
        return frameView != null && frameView.getParent() != null;
    }

    /** The host leaves the screen: the player lets go of the surface; the frame stays for the return. */
    public static void onHostPaused(Player player) {
        hostActive = false;
        TextureView textureView2 = textureView;
        if (player != null && textureView2 != null) {
            player.clearVideoTextureView(textureView2);
        }
    }

    /** In the background only the sound plays: the video track is off until the host returns. */
    public static void setHostBackgrounded(Player player, boolean backgrounded) {
        // Example: mode "video" in the foreground passes false, which turns the track on.
        // Backgrounded, or in "audio-only", it passes true. Nothing changes unless mediaType is
        // "video".
        setVideoTrackEnabled(player, backgrounded || !videoMode.equals("video"));
    }

    public static void onHostResumed(Player player) {
        hostActive = true;
        // Resuming turns the video track back on. Reattaching the frame is the separate
        // restorePresentation call.
        setHostBackgrounded(player, false);
    }

    /** Back in the foreground: the frame is laid out and attached to the player again. */
    public static boolean restorePresentation(AppCompatActivity hostActivity, Player player) {
        return attachVideoView(hostActivity, player);
    }

    public static void layoutFrame(FrameLayout relative, Bounds bounds2) {
        // Width and height become the frame's layout size, and left and top its margins inside the
        // parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bounds2.width, bounds2.height);
        layoutParams.leftMargin = bounds2.left;
        layoutParams.topMargin = bounds2.top;
        // top | start
        layoutParams.gravity = 8388659;
        relative.setLayoutParams(layoutParams);
        relative.requestLayout();
    }

    public static void fitTextureView(TextureView textureView2) {
        Integer num = videoWidth;
        Integer num2 = videoHeight;
        Bounds bounds2 = bounds;
        if (num != null && num2 != null && num.intValue() > 0 && num2.intValue() > 0 && bounds2 != null) {
            // Scale the video to fit inside the bounds while keeping its aspect ratio.
            float scale = Math.min((float) bounds2.width / num.intValue(), (float) bounds2.height / num2.intValue());
            // Example: bounds 400x300 and video 1920x1080 give scale min(0.208, 0.278) = 0.208, so
            // the view is 400x225.
            int fittedWidth = (int) (num.intValue() * scale);
            int fittedHeight = (int) (num2.intValue() * scale);
            // Tiny bounds can round a side down to 0. The 1-pixel minimum keeps the view from
            // collapsing.
            if (fittedWidth < 1) {
                fittedWidth = 1;
            }
            if (fittedHeight < 1) {
                fittedHeight = 1;
            }
            // 17 is Gravity.CENTER, so the leftover space is split evenly around the video.
            textureView2.setLayoutParams(new FrameLayout.LayoutParams(fittedWidth, fittedHeight, 17));
        } else {
            // -1 is MATCH_PARENT. With no known size or no bounds, the texture fills the frame.
            textureView2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        }
        textureView2.requestLayout();
    }

    public static final void updateVideoTrack(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Audio items leave track selection alone. For video, the track is disabled whenever the
        // mode is not "video".
        if (mediaType.equals("video")) {
            setVideoTrackEnabled(player, !videoMode.equals("video"));
        }
    }

    public static final boolean attachVideoView(AppCompatActivity hostActivity, Player player) {
        // If any condition fails, or bounds is null, the method returns false and changes nothing.
        if (hostActivity != null && player != null && videoRequested && isVideoMode()) {
            Bounds bounds2 = bounds;
            if (bounds2 != null) {
                TextureView textureView2 = textureView;
                if (textureView2 != null) {
                    View frameView = layout;
                    if ((frameView != null ? frameView.getParent() : null) != null) {
                        // The existing view is still attached; only refresh its layout and surface.
                        FrameLayout frameLayout = layout;
                        if (frameLayout != null) {
                            layoutFrame(frameLayout, bounds2);
                        }
                        fitTextureView(textureView2);
                        player.setVideoTextureView(textureView2);
                        restorePosition(player);
                        videoActive = true;
                        // keep the screen on
                        hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        return true;
                    }
                }
                // Reached when the old frame is detached or textureView is missing. A new frame is
                // built inside the activity's android.R.id.content.
                ViewGroup viewGroup = (ViewGroup) hostActivity.findViewById(android.R.id.content);
                if (viewGroup != null) {
                    // Any earlier frame is removed from its parent first, so this code leaves at
                    // most one frame in the content view.
                    removeVideoView();
                    FrameLayout frameLayout = new FrameLayout(hostActivity);
                    // -16777216 is opaque black, which shows around a letterboxed video.
                    frameLayout.setBackgroundColor(-16777216);
                    frameLayout.setClickable(false);
                    frameLayout.setFocusable(false);
                    frameLayout.setFocusableInTouchMode(false);
                    TextureView textureView3 = new TextureView(hostActivity);
                    textureView3.setOpaque(true);
                    textureView3.setClickable(false);
                    textureView3.setFocusable(false);
                    textureView3.setFocusableInTouchMode(false);
                    frameLayout.addView(textureView3, new FrameLayout.LayoutParams(-1, -1, 17));
                    // Added last, the frame draws above the content view's earlier children.
                    viewGroup.addView(frameLayout);
                    layout = frameLayout;
                    textureView = textureView3;
                    layoutFrame(frameLayout, bounds2);
                    fitTextureView(textureView3);
                    player.setVideoTextureView(textureView3);
                    restorePosition(player);
                    videoActive = true;
                    // keep the screen on
                    hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isVideoMode() {
        return videoMode.equals("video") && mediaType.equals("video");
    }

    public static final void updateState(String mode, String mediaType, Integer videoWidth, Integer videoHeight, String sourceLabel2) {
        if (mode != null) {
            // Any mode other than "video", including an unknown string, becomes "audio-only".
            videoMode = mode.equals("video") ? "video" : "audio-only";
        }
        if (mediaType != null) {
            VideoPresentation.mediaType = mediaType.equals("video") ? "video" : "audio";
            // Width and height are applied after this clear, so sizes passed in the same call are
            // kept. Example: ("audio", 640, 480) ends with 640x480 stored.
            if (!VideoPresentation.mediaType.equals("video")) {
                VideoPresentation.videoWidth = null;
                VideoPresentation.videoHeight = null;
            }
        }
        if (videoWidth != null) {
            // Example: 0 or -5 stores null, while 1280 is kept. A null argument leaves the old
            // value.
            VideoPresentation.videoWidth = videoWidth.intValue() <= 0 ? null : videoWidth;
        }
        if (videoHeight != null) {
            VideoPresentation.videoHeight = videoHeight.intValue() <= 0 ? null : videoHeight;
        }
        if (sourceLabel2 != null) {
            sourceLabel = sourceLabel2;
        }
        // The view is re-fitted only when a frame exists, so a size change reshapes a visible
        // video at once.
        if (layout != null) {
            TextureView textureView2 = textureView;
            if (textureView2 != null) {
                fitTextureView(textureView2);
            }
        }
    }

    public static void updateState$default(String mode, String mediaType, Integer videoWidth, Integer videoHeight, int mask) {
        // Bits 2, 4 and 8 null out mediaType, width and height. mode is always passed, and
        // sourceLabel is passed as null, which leaves it unchanged.
        updateState(mode, (mask & 2) != 0 ? null : mediaType, (mask & 4) != 0 ? null : videoWidth, (mask & 8) != 0 ? null : videoHeight, null);
    }

    public static final void detachVideoView(Player player) {
        TextureView textureView2 = textureView;
        if (textureView2 != null) {
            if (player != null) {
                player.clearVideoTextureView(textureView2);
            }
        } else if (player != null) {
            // With no texture view, clearVideoSurface lets go of whatever surface the player
            // holds.
            player.clearVideoSurface();
        }
        removeVideoView();
        videoActive = false;
    }

    public static void removeVideoView() {
        View view = layout;
        // With no frame, textureView is left as it is.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // Both fields are cleared even when the frame had no parent.
        layout = null;
        textureView = null;
    }

    public static final boolean enterPictureInPicture(AppCompatActivity hostActivity) {
        if (hostActivity == null || !isVideoMode() || !videoActive) {
            return false;
        }
        if (!supportsPictureInPicture(hostActivity)) {
            return false;
        }
        Integer num = videoWidth;
        // Missing sizes give a default aspect ratio of 16:9.
        int aspectWidth = num != null ? num.intValue() : 16;
        Integer num2 = videoHeight;
        int aspectHeight = num2 != null ? num2.intValue() : 9;
        try {
            boolean enterPictureInPictureMode;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A width below 1 is raised to 1, and a height of 0 or less falls back to 16:9, so
                // the Rational always has positive parts. Example: 1920x1080 gives 1920/1080.
                Rational aspectRatio = aspectHeight > 0 ? new Rational(aspectWidth < 1 ? 1 : aspectWidth, aspectHeight) : new Rational(16, 9);
                PlatformApi.noOp();
                PictureInPictureParams.Builder builder = PlatformApi.newPictureInPictureParamsBuilder().setAspectRatio(aspectRatio);
                Intrinsics.checkNotNull(hostActivity);
                enterPictureInPictureMode = hostActivity.enterPictureInPictureMode(builder.build());
            } else {
                Intrinsics.checkNotNull(hostActivity);
                // Before API 26 the no-argument call returns nothing, so success is assumed.
                hostActivity.enterPictureInPictureMode();
                enterPictureInPictureMode = true;
            }
            if (enterPictureInPictureMode) {
                inPictureInPicture = true;
            }
            return enterPictureInPictureMode;
        } catch (Exception e) {
            // Any exception during entry is logged and reported as false, and inPictureInPicture
            // stays unchanged.
            Log.w("VideoPresentation", "PiP entry failed", e);
            return false;
        }
    }

    public static final boolean supportsPictureInPicture(Activity activity) {
        PackageManager packageManager;
        if (activity == null || (packageManager = activity.getPackageManager()) == null) {
            return false;
        }
        // A null activity or a null PackageManager reports no support.
        return packageManager.hasSystemFeature("android.software.picture_in_picture");
    }

    public static void restorePosition(Player player) {
        // Skipped while an ad plays and while the player is idle.
        if (player.isPlayingAd() || player.getPlaybackState() == Player.STATE_IDLE) {
            return;
        }
        long duration = player.getDuration();
        long currentPosition = player.getCurrentPosition();
        if (currentPosition < 0L) {
            currentPosition = 0L;
        }
        // With a positive duration, the position and the bounds 0 and duration - 1 go through
        // a9.a_2.n before seekTo. Otherwise the position, raised to at least 0, is used directly.
        player.seekTo(duration > 0L ? a9.a_2.n(currentPosition, 0L, duration - 1L) : currentPosition);
    }

    public static void setVideoTrackEnabled(Player player, boolean disabled) {
        if (mediaType.equals("video")) {
            // A true second argument disables the video track. Audio items leave the parameters
            // untouched.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, disabled).build());
        }
    }
}
