/*
 * Tests VideoPresentation, a shared object whose fields decide whether a video view is attached
 * over the activity and whether picture-in-picture starts. Those fields are the requested flag,
 * the bounds, the active and picture-in-picture flags, and the current media state. Each test
 * instance builds a real activity and an ExoPlayer on the main looper. setUp and tearDown reset
 * the shared fields because they outlive a test. Attaching takes video state, a request and bounds
 * together. Host pause and background toggle the player's video track.
 */
package app.playback

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Video and picture-in-picture: the video frame over the web view and picture-in-picture, on a real activity and player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPresentationTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Building on the main looper lets the test thread drive the player directly.
     */
    private val player = ExoPlayer.Builder(activity).setLooper(Looper.getMainLooper()).build()

    @Before fun setUp() = reset()

    @After fun tearDown() {
        // The view is detached before the player is released, so no attached surface outlives the
        // player.
        VideoPresentation.detachVideoView(player)
        player.release()
        reset()
    }

    private fun reset() {
        VideoPresentation.videoRequested = false
        VideoPresentation.bounds = null
        VideoPresentation.videoActive = false
        VideoPresentation.inPictureInPicture = false
        // Returns the media state to audio with no video size.
        VideoPresentation.updateState("audio-only", "audio", null, null, null)
    }

    @Test
    fun attachesOnlyWhenRequestedForVideoWithinBounds() {
        VideoPresentation.updateState("video", "video", 1280, 720, null)
        VideoPresentation.bounds = Bounds(10, 20, 640, 480)
        // Each of the three conditions is left out once, so each can be seen to block attaching by
        // itself.
        assertFalse("not requested", VideoPresentation.attachVideoView(activity, player))

        VideoPresentation.videoRequested = true
        VideoPresentation.bounds = null
        assertFalse("no bounds", VideoPresentation.attachVideoView(activity, player))

        VideoPresentation.bounds = Bounds(10, 20, 640, 480)
        assertTrue(VideoPresentation.attachVideoView(activity, player))
        assertTrue(VideoPresentation.isAttached())
        assertTrue(VideoPresentation.videoActive)
        val frame = VideoPresentation.layout.layoutParams as FrameLayout.LayoutParams
        // The outer frame takes the bounds directly as margins and size.
        assertEquals(listOf(10, 20, 640, 480), listOf(frame.leftMargin, frame.topMargin, frame.width, frame.height))
        // 1280x720 fitted into 640x480 keeps 16:9.
        val surface = VideoPresentation.textureView.layoutParams
        // 640/1280 is a 0.5 scale, and 720 × 0.5 = 360 fits within the 480-high frame, so the
        // width limits the fit.
        assertEquals(listOf(640, 360), listOf(surface.width, surface.height))

        // In the background the video track is off; back in the foreground it is on again.
        VideoPresentation.onHostPaused(player)
        VideoPresentation.setHostBackgrounded(player, true)
        assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_VIDEO))
        VideoPresentation.onHostResumed(player)
        assertFalse(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_VIDEO))
        assertTrue(VideoPresentation.hostActive)

        VideoPresentation.detachVideoView(player)
        assertFalse(VideoPresentation.isAttached())
        assertFalse(VideoPresentation.videoActive)

        VideoPresentation.updateState(null, "audio", null, null, null)
        // A null first state with an audio form gives nothing to frame, even with the request and
        // bounds still set.
        assertFalse("audio has no frame", VideoPresentation.attachVideoView(activity, player))
    }

    @Test
    fun pictureInPictureNeedsActiveVideoAndTheFeature() {
        val packages = shadowOf(activity.packageManager)
        // The system feature is switched through Robolectric's shadow package manager.
        packages.setSystemFeature("android.software.picture_in_picture", true)
        // The feature alone is not enough while the media state is audio.
        assertFalse("audio", VideoPresentation.enterPictureInPicture(activity))

        VideoPresentation.updateState("video", "video", 1280, 720, null)
        VideoPresentation.videoRequested = true
        VideoPresentation.bounds = Bounds(0, 0, 320, 180)
        assertTrue(VideoPresentation.attachVideoView(activity, player))
        packages.setSystemFeature("android.software.picture_in_picture", false)
        assertFalse("no feature", VideoPresentation.enterPictureInPicture(activity))
        // The flag is only set when entering succeeds.
        assertFalse(VideoPresentation.inPictureInPicture)

        packages.setSystemFeature("android.software.picture_in_picture", true)
        assertTrue(VideoPresentation.enterPictureInPicture(activity))
        assertTrue(VideoPresentation.inPictureInPicture)
    }
}
