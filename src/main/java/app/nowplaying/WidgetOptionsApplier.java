package app.nowplaying;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.RemoteViews;

import app.widget.ArtworkRenderer;
import app.widget.WidgetState;
import app.widget.WidgetUtils;

import com.hopefulaspirationsindustries.statocyst.R;

/** Fills the now-playing block that the widget layouts include. */
public final class WidgetOptionsApplier {

    /**
     * Title, artist and art of the stored track, play or pause by {@code state.playing}, previous and
     * next as media keys; a tap on the block opens the app. Without {@code withControls} the
     * controls are hidden.
     */
    public static void applyOptions(Context context, RemoteViews views, WidgetState state, int artSizePx, boolean withControls) {
        boolean hasTrack = state.hasTrack();
        views.setTextViewText(R.id.widget_title, hasTrack && state.title != null ? state.title : context.getString(R.string.widget_nothing_playing));
        views.setTextViewText(R.id.widget_artist, hasTrack && state.artist != null ? state.artist : "");
        views.setImageViewBitmap(R.id.widget_art, ArtworkRenderer.loadArtwork(context, state.artworkUri, state.title, artSizePx));
        views.setOnClickPendingIntent(R.id.widget_block, WidgetUtils.getLaunchPendingIntent(context));
        views.setViewVisibility(R.id.widget_controls, withControls ? 0 : 8);
        String word = context.getString(state.playing ? R.string.widget_pause : R.string.widget_play);
        views.setTextViewText(R.id.widget_play_pause, word);
        views.setContentDescription(R.id.widget_play_pause, word);
        views.setInt(R.id.widget_play_pause, "setBackgroundResource", state.playing ? R.drawable.widget_pause : R.drawable.widget_play);
        views.setOnClickPendingIntent(R.id.widget_previous, WidgetUtils.getMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        views.setOnClickPendingIntent(R.id.widget_play_pause, WidgetUtils.getMediaButtonIntent(context, state.playing ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY));
        views.setOnClickPendingIntent(R.id.widget_next, WidgetUtils.getMediaButtonIntent(context, KeyEvent.KEYCODE_MEDIA_NEXT));
    }
}
