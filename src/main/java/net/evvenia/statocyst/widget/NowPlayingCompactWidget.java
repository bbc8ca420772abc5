/*
 * Keeps the compact now-playing home-screen widget current by routing each AppWidgetProvider
 * callback to WidgetUtils.updateWidgets. A periodic update or the first placed instance passes
 * null for the widget id, while a resize or option change passes the one affected id. The
 * parameter checks run before the call, so a null argument throws before any update work starts.
 */
package net.evvenia.statocyst.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.widget.CompactWidgetUpdater;
import app.widget.WidgetUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * App Widget — Compact now-playing layout.
 */
public final class NowPlayingCompactWidget extends AppWidgetProvider {

    /**
     * Created once when the class loads and shared by every instance of this provider.
     */
    public static final CompactWidgetUpdater compactUpdater = new CompactWidgetUpdater();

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
        // The new options bundle is only null-checked; just the widget id reaches the update call.
        WidgetUtils.updateWidgets(context, widgetId);
    }
}
