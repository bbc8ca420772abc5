/*
 * Provider for the standard now-playing widget, forwarding updates, enabling and option changes to
 * WidgetUtils.updateWidgets with either null or the one changed widget id. It also holds the
 * shared static updater and the ordered ids of the widget's four favorite slots.
 */
package net.evvenia.statocyst.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.widget.NowPlayingWidgetUpdater;
import app.widget.WidgetUtils;

import com.hopefulaspirationsindustries.statocyst.R;

import kotlin.jvm.internal.Intrinsics;

public final class NowPlayingWidget extends AppWidgetProvider {

    /**
     * Built when the class is first loaded and reused by all callbacks and instances.
     */
    public static final NowPlayingWidgetUpdater nowPlayingUpdater = new NowPlayingWidgetUpdater();

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        WidgetUtils.updateWidgets(context, null);
    }

    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WidgetUtils.updateWidgets(context, null);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int widgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        // Passes only the resized widget's id, not the options bundle.
        WidgetUtils.updateWidgets(context, widgetId);
    }

    /**
     * Layout ids of the four favorite slots, in order: index 0 is widget_fav_1 and index 3 is
     * widget_fav_4.
     */
    public static final int[] favoriteIds = {
            R.id.widget_fav_1,
            R.id.widget_fav_2,
            R.id.widget_fav_3,
            R.id.widget_fav_4,
    };
}
