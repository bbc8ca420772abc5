/*
 * Inflates widget_now_playing_large and fills it from data.state through applyOptions, with the
 * same 160 and true the compact renderer passes, so the two differ only in layout resource.
 */
package app.widget;

import android.content.Context;
import android.widget.RemoteViews;

import app.nowplaying.WidgetOptionsApplier;

import com.hopefulaspirationsindustries.statocyst.R;

/** Renders the large now-playing layout: the now-playing block. */
public final class LargeWidgetUpdater {

    public static RemoteViews render(Context context, WidgetData data) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_now_playing_large);
        WidgetOptionsApplier.applyOptions(context, views, data.state, 160, true);
        return views;
    }
}
