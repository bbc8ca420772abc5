package net.evvenia.statocyst.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.SpeedDialViewsFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * RemoteViewsService for the speed dial collection widget.
 * Returns a SpeedDialViewsFactory bound to the application context.
 */
public final class SpeedDialService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The intent is checked for null but does not choose the factory.
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The factory gets the application context, not this service.
        return new SpeedDialViewsFactory(applicationContext);
    }
}
