/*
 * Receives car UX restriction updates and forwards each one, along with the callback captured at
 * construction, to DrivingStateMonitor.dispatchRestrictions.
 */
package app.automotive;

import android.car.drivingstate.CarUxRestrictions;
import android.car.drivingstate.CarUxRestrictionsManager;
import kotlin.jvm.internal.Intrinsics;

public final class UxRestrictionsListener implements CarUxRestrictionsManager.OnUxRestrictionsChangedListener {
    public final DrivingStateMonitor handler;
    public final app.dispatch.SwitchLambda1 callback;

    public UxRestrictionsListener(final DrivingStateMonitor handler, final app.dispatch.SwitchLambda1 callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onUxRestrictionsChanged(final CarUxRestrictions carUxRestrictions) {
        DrivingStateMonitor handler = this.handler;
        app.dispatch.SwitchLambda1 callback = this.callback;
        // A null restrictions object throws NullPointerException here, before it reaches the
        // handler.
        Intrinsics.checkNotNull(carUxRestrictions);
        handler.dispatchRestrictions(carUxRestrictions, callback);
    }
}
