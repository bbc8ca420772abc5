package app.widget;

import android.content.Context;
import android.widget.RemoteViews;

import app.nowplaying.WidgetOptionsApplier;

import com.hopefulaspirationsindustries.statocyst.R;

/** Renders the compact now-playing layout, also the small size of the other widgets: the now-playing block. */
public final class CompactWidgetUpdater {

    public static RemoteViews render(Context context, WidgetData data) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_now_playing_compact);
        WidgetOptionsApplier.applyOptions(context, views, data.state, 160, true);
        return views;
    }
}
