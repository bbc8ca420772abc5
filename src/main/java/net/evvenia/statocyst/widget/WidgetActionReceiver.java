/*
 * Turns widget button broadcasts into work that continues after onReceive returns. Favorite
 * toggling reads the current track id that the widget stored in shared preferences and runs
 * PluginRunnable on a new thread. Track playback connects a Media3 MediaController to
 * PlaybackService asynchronously and hands the future to DispatchRunnable on the main executor.
 * Both paths call goAsync first, pass the PendingResult to that work, and return straight away.
 */
package net.evvenia.statocyst.widget;

import app.tasks.PluginRunnable;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.pairing.DispatchRunnable;

import androidx.core.content.ContextCompat;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import com.google.common.util.concurrent.ListenableFuture;

import net.evvenia.statocyst.media.PlaybackService;

import kotlin.jvm.internal.Intrinsics;

/**
 * BroadcastReceiver for widget actions.
 *
 * Handles:
 *  TOGGLE_FAVORITE → toggle favorite on the stored current track
 *  PLAY_TRACK      → play the given track within its context (defaults to favorites)
 */
public final class WidgetActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = context.getApplicationContext();
        // A null action or any action not matched below does nothing.
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "net.evvenia.statocyst.widget.TOGGLE_FAVORITE":
                    Intrinsics.checkNotNull(applicationContext);
                    // Mode 0 is Context.MODE_PRIVATE; this is the same "statocyst_widget" file the
                    // stored track fields are read from.
                    SharedPreferences sharedPreferences = applicationContext.getApplicationContext().getSharedPreferences("statocyst_widget", 0);
                    String trackId = sharedPreferences.getString("trackId", null);
                    sharedPreferences.getString("title", null);
                    sharedPreferences.getString("artist", null);
                    sharedPreferences.getString("artworkUri", null);
                    sharedPreferences.getBoolean("playing", false);
                    // With no stored track id, goAsync is never called and the broadcast ends
                    // normally.
                    if (trackId != null) {
                        // goAsync keeps the broadcast alive beyond this method, so the thread
                        // started next gets the PendingResult along with the track id.
                        PendingResult pendingResult = goAsync();
                        new Thread(new PluginRunnable(applicationContext, pendingResult, trackId, 6)).start();
                        return;
                    }
                    return;
                case "net.evvenia.statocyst.widget.PLAY_TRACK":
                    Intrinsics.checkNotNull(applicationContext);
                    // The track id comes from the intent extras here, not from preferences, and
                    // the intent is ignored without one.
                    String trackId2 = intent.getStringExtra("trackId");
                    if (trackId2 != null) {
                        String contextIdExtra = intent.getStringExtra("contextId");
                        // When no contextId extra is present, playback uses the "favorites"
                        // context, so a tap with only a trackId plays it from favorites.
                        if (contextIdExtra == null) {
                            contextIdExtra = "favorites";
                        }
                        String string = contextIdExtra;
                        PendingResult pendingResult2 = goAsync();
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The session token names PlaybackService by its component, so the
                        // controller binds to that service and no other.
                        SessionToken playbackSession = new SessionToken(applicationContext, new ComponentName(applicationContext, PlaybackService.class));
                        ListenableFuture<MediaController> controllerFuture = new MediaController.Builder(applicationContext, playbackSession).buildAsync();
                        // The listener runs on the main thread once the controller future
                        // completes and receives the future, track, context, main-thread handler
                        // and pending result.
                        controllerFuture.addListener(new DispatchRunnable(controllerFuture, trackId2, string, handler, pendingResult2), ContextCompat.getMainExecutor(applicationContext));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * A static final int set to 0 once in the static initializer below.
     */
    public static final int noResultCode;

    static {
        noResultCode = 0;
    }
}
