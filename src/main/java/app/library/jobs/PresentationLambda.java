/*
 * One-argument lambda that runs a video presentation command against a MediaController and
 * resolves the plugin call, choosing the command by mode. Modes 0 and 1 attach and detach the
 * video view, mode 2 returns state and queue JSON, and any other mode refreshes bounds and
 * re-attaches when VideoPresentation reports video mode and videoActive. The modes share
 * VideoPresentation's static flags, so videoRequested set by one call is what later calls see.
 */
package app.library.jobs;

import app.playback.VideoPresentation;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import kotlin.Unit;
import net.evvenia.statocyst.plugin.StatocystPlugin;
import app.function.c_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;
import kotlin.jvm.internal.Lambda;

public final class PresentationLambda extends Lambda implements c_2 {
    public final int mode;
    public final PluginCall call;
    public final StatocystPlugin plugin;

    public PresentationLambda(PluginCall call, StatocystPlugin plugin, int mode) {
        super(1);
        this.mode = mode;
        this.call = call;
        this.plugin = plugin;
    }

    @Override
    public final Object b(Object obj) {
        MediaController controller = (MediaController) obj;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(controller, "c");
                // Bounds are read from the call before attaching, so the view is placed with this
                // call's values; attached reports what attachVideoView returned.
                this.plugin.videoBoundsFrom(this.call);
                VideoPresentation.videoRequested = true;
                VideoPresentation.updateVideoTrack(controller);
                boolean attached = VideoPresentation.attachVideoView(this.plugin.getActivity(), controller);
                PluginCall call = this.call;
                JSObject obj2 = this.plugin.presentationJson();
                obj2.put("attached", attached);
                call.resolve(obj2);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(controller, "c");
                VideoPresentation.videoRequested = false;
                VideoPresentation.detachVideoView(controller);
                PluginCall call = this.call;
                JSObject obj2 = this.plugin.presentationJson();
                // Reports attached as false without checking any result from the detach.
                obj2.put("attached", false);
                call.resolve(obj2);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(controller, "c");
                PluginCall call = this.call;
                JSObject obj2 = new JSObject();
                StatocystPlugin plugin = this.plugin;
                JSObject stateJson = plugin.stateJson(controller);
                obj2.put("state", stateJson);
                JSObject queueJson = plugin.queueJson(controller);
                obj2.put("queue", queueJson);
                call.resolve(obj2);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(controller, "c");
                this.plugin.videoBoundsFrom(this.call);
                // videoRequested is raised only in video mode and not cleared here, and the view
                // is re-attached only when video is also active; the resolve sends presentation
                // JSON without an attached field.
                if (VideoPresentation.isVideoMode()) {
                    VideoPresentation.videoRequested = true;
                }
                if (VideoPresentation.isVideoMode() && VideoPresentation.videoActive) {
                    VideoPresentation.attachVideoView(this.plugin.getActivity(), controller);
                }
                this.call.resolve(this.plugin.presentationJson());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The two constructors differ only in argument order; both set all three fields.
     */
    public PresentationLambda(StatocystPlugin plugin, PluginCall call, int mode) {
        super(1);
        this.mode = mode;
        this.plugin = plugin;
        this.call = call;
    }
}
