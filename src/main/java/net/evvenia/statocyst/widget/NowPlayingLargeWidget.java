/*
 * Drives the large now-playing widget through the same three callbacks as the other providers,
 * each ending in WidgetUtils.updateWidgets. Updates and enabling pass null, so the ids array the
 * system supplies is checked but never passed on. An options change narrows the call to the single
 * widgetId, boxed to an Integer.
 */
package net.evvenia.statocyst.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.widget.LargeWidgetUpdater;
import app.widget.WidgetUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * App Widget — Large now-playing layout.
 */
public final class NowPlayingLargeWidget extends AppWidgetProvider {

    /**
     * A single static instance that exists from class load onward, independent of provider
     * instances.
     */
    public static final LargeWidgetUpdater largeUpdater = new LargeWidgetUpdater();

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The appWidgetIds array is ignored here; null is passed no matter how many ids arrive.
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
        WidgetUtils.updateWidgets(context, widgetId);
    }
}
