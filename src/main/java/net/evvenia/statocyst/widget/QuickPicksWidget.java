/*
 * Provider for the quick-picks widget, sending every update, enable and options change through
 * WidgetUtils.updateWidgets. A general refresh or the first instance passes null, while a resize
 * passes the single affected id. The class also defines, in a fixed order, the view ids of the
 * widget's eight pick cells, grouped per cell, and holds one static updater shared by all
 * instances.
 */
package net.evvenia.statocyst.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import app.widget.QuickPicksUpdater;
import app.widget.WidgetUtils;

import com.hopefulaspirationsindustries.statocyst.R;

import java.util.List;

import views.PickViewIds;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * App Widget — Quick Picks.
 * Eight pick cells, each with a container, artwork and title view.
 */
public final class QuickPicksWidget extends AppWidgetProvider {

    /**
     * Created once at class load, so every provider instance refers to the same object.
     */
    public static final QuickPicksUpdater quickPicksUpdater = new QuickPicksUpdater();

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        // The supplied ids array is only checked for null; the call always passes null.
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
        // newOptions must be non-null to get here, but only widgetId is passed on.
        WidgetUtils.updateWidgets(context, widgetId);
    }

    /**
     * Each PickViewIds groups one cell's container, artwork and title ids, and listOf keeps the
     * array order, so index 0 is pick_1 and index 7 is pick_8.
     */
    public static final List pickViews = CollectionsKt.listOf(new PickViewIds[]{
            new PickViewIds(R.id.pick_1, R.id.pick_1_art, R.id.pick_1_title),
            new PickViewIds(R.id.pick_2, R.id.pick_2_art, R.id.pick_2_title),
            new PickViewIds(R.id.pick_3, R.id.pick_3_art, R.id.pick_3_title),
            new PickViewIds(R.id.pick_4, R.id.pick_4_art, R.id.pick_4_title),
            new PickViewIds(R.id.pick_5, R.id.pick_5_art, R.id.pick_5_title),
            new PickViewIds(R.id.pick_6, R.id.pick_6_art, R.id.pick_6_title),
            new PickViewIds(R.id.pick_7, R.id.pick_7_art, R.id.pick_7_title),
            new PickViewIds(R.id.pick_8, R.id.pick_8_art, R.id.pick_8_title),
    });
}
