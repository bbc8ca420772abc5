/*
 * Provider for the speed dial widget, forwarding its three callbacks to WidgetUtils.updateWidgets
 * with the same split as the other providers: null for updates and enabling, the one widget id for
 * option changes. Each callback rejects null parameters before it calls.
 */
package net.evvenia.statocyst.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.widget.SpeedDialUpdater;
import app.widget.WidgetUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * AppWidgetProvider for the speed dial widget.
 */
public final class SpeedDialWidget extends AppWidgetProvider {

    /**
     * Static and created at class load, so all instances share one updater.
     */
    public static final SpeedDialUpdater speedDialUpdater = new SpeedDialUpdater();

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
        // Limits the refresh to the widget whose size or options just changed.
        WidgetUtils.updateWidgets(context, widgetId);
    }
}
