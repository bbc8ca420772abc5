/*
 * Implements a one-argument function whose meaning depends on variant, with the same seven
 * constructor values cast to different types in each branch. Variant 0 places each placeable in
 * order against the matching item. Any other variant treats the argument as a MediaController and
 * rejects a video request when the current item has no video presentation. Otherwise it switches
 * the plugin's media form, pushes the resulting form and sizes to VideoPresentation, attaches or
 * detaches the video view, emits state and resolves the call with the plugin's presentation JSON.
 */
package media

import app.playback.VideoPresentation

// Variant 0 places the measured children; any other variant switches the plugin's media form.
internal class PlaybackSetupLambda(
    private val subject: java.io.Serializable?,
    private val source: Any,
    private val owner: Any,
    private val width: java.io.Serializable?,
    private val height: java.io.Serializable?,
    private val extra: Any?,
    private val variant: Int,
) : (Any) -> Any {
    /**
     * Every branch yields Unit; the Any return type only satisfies the function interface.
     */
    override fun invoke(value: Any): Any { return when (variant) {
        0 -> {
            val placementScope = value as o1.h0_2
            // These casts assume the fields were supplied for this variant; a mismatch throws
            // ClassCastException.
            @Suppress("UNCHECKED_CAST") val placeables = subject as Array<androidx.compose.ui.layout.Placeable?>
            @Suppress("UNCHECKED_CAST") val items = source as List<o1.a0_2>
            val measureScope = owner as o1.d0_2
            val boxWidth = width as y8.q_2
            val boxHeight = height as y8.q_2
            var index = 0
            for (placeable in placeables) {
                // index walks items in step with placeables, so items needs at least as many
                // entries as there are placeables; a null placeable throws at the cast.
                y.o_2.b(placementScope, placeable as androidx.compose.ui.layout.Placeable, items[index], measureScope.layoutDirection, boxWidth.h, boxHeight.h, (extra as y.r_2).a)
                index++
            }
            kotlin.Unit
        }

        else -> {
            val controller = value as androidx.media3.session.MediaController
            val call = source as com.getcapacitor.PluginCall
            val plugin = owner as net.evvenia.statocyst.plugin.StatocystPlugin
            // Only the exact string "video" counts as video; null or any other kind is handled as
            // audio.
            val kind = subject as String?
            val isVideo = kind == "video"
            if (isVideo) {
                val currentItem = controller.currentMediaItem
                val desc = currentItem?.mediaMetadata
                val extras = desc?.extras
                // Video passes if the item's extras set videoAvailable, or else if its mediaForm
                // extra is already "video"; with no item, metadata or extras the form is "audio"
                // and the call is rejected with UNSUPPORTED_MEDIA.
                val hasVideo = currentItem != null && desc != null && extras != null &&
                    extras.getBoolean("videoAvailable", false)
                if (!hasVideo) {
                    val form = if (currentItem != null && desc != null && extras != null)
                        extras.getString("mediaForm") ?: "audio"
                    else "audio"
                    if (form != "video") {
                        call.reject("This episode has no video presentation", "UNSUPPORTED_MEDIA", null as Exception?)
                        // Returning right after the reject skips the bounds, the form switch and
                        // the resolve.
                        return kotlin.Unit
                    }
                }
            }
            plugin.videoBoundsFrom(call)
            plugin.switchMediaForm(controller, if (isVideo) "video" else "audio")
            val active = controller.currentMediaItem
            val media = active?.mediaMetadata
            val byMedia = media?.extras?.getString("mediaForm")
            // The reported state is read back after the switch: "video" only if the current item's
            // mediaForm extra now says video, otherwise "audio".
            val playbackState = if (active != null && media != null && byMedia == "video") byMedia else "audio"
            VideoPresentation.updateState(
                kind,
                playbackState,
                width as Int?,
                height as Int?,
                extra as String?,
            )
            VideoPresentation.updateVideoTrack(controller)
            // The view follows VideoPresentation's mode as set by updateState, not the requested
            // kind directly.
            if (VideoPresentation.isVideoMode()) {
                VideoPresentation.attachVideoView(plugin.getActivity(), controller)
            } else {
                VideoPresentation.detachVideoView(controller)
            }
            plugin.emitState(controller)
            call.resolve(plugin.presentationJson())
            kotlin.Unit
        }
    }
    }
}
