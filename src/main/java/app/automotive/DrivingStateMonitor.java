/*
 * Reports each change in the car's distraction-optimization requirement to a callback. start
 * returns at once on devices without FEATURE_AUTOMOTIVE. Otherwise it connects to the car, fetches
 * the UX restrictions manager, registers a listener and dispatches the current restrictions once.
 * Both the listener and that first check go through dispatchRestrictions. It keeps the last seen
 * value in distractionOptimized and calls the callback only when that value flips. stop
 * unregisters, disconnects and clears both handles; if start never connected, it only clears
 * fields that are already null.
 */
package app.automotive;

import android.app.Application;
import android.car.Car;
import android.car.drivingstate.CarUxRestrictions;
import android.car.drivingstate.CarUxRestrictionsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Reads the car's distraction-optimization state via the Android Automotive API
 * (<c>android.car</c>).
 *
 * Every Car/CarUxRestrictions call is reached only when FEATURE_AUTOMOTIVE is present.
 */
public final class DrivingStateMonitor {

    public final Context appContext;

    public Car car;
    public CarUxRestrictionsManager uxRestrictionsManager;
    /**
     * Starts false. So a first report of "not optimized" fires no callback, while a first report
     * of "optimized" fires once with true.
     */
    public boolean distractionOptimized;

    public DrivingStateMonitor(Application context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Start observing UX restrictions, invoking [onChanged] whenever distraction
     * optimization toggles; the current state is checked once right away. A no-op off AAOS.
     */
    public final void start(app.dispatch.SwitchLambda1 onChanged) {
        // Returning here leaves car and uxRestrictionsManager null, so stop has nothing to
        // release.
        if (!appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            return;
        }
        try {
            Car connectedCar = Car.createCar(appContext);
            car = connectedCar;
            // If the car is null or the service is not a CarUxRestrictionsManager, the manager
            // field is set to null and start returns without registering. car stays set.
            Object manager = connectedCar != null ? connectedCar.getCarManager(Car.CAR_UX_RESTRICTION_SERVICE) : null;
            CarUxRestrictionsManager restrictionsManager = manager instanceof CarUxRestrictionsManager
                    ? (CarUxRestrictionsManager) manager
                    : null;
            uxRestrictionsManager = restrictionsManager;
            if (restrictionsManager == null) return;

            restrictionsManager.registerListener(new CarUxRestrictionsManager.OnUxRestrictionsChangedListener() {
                @Override
                public void onUxRestrictionsChanged(CarUxRestrictions restrictions) {
                    dispatchRestrictions(restrictions, onChanged);
                }
            });
            CarUxRestrictions current = restrictionsManager.getCurrentCarUxRestrictions();
            // The current state is read after registering, so the callback reflects the state at
            // start and not only later changes. A null current value dispatches nothing.
            if (current != null) dispatchRestrictions(current, onChanged);
        } catch (Exception error) {
            // Any failure in the try block is logged and swallowed. Fields assigned before the
            // failure keep their values, so car may be non-null here.
            Log.w("StatocystDrivingState", "Car UX restrictions unavailable", error);
        }
    }

    public final void stop() {
        // Each release step has its own try, so a failed unregister still lets disconnect run.
        // Both fields are cleared whatever happens.
        try { if (uxRestrictionsManager != null) uxRestrictionsManager.unregisterListener(); } catch (Throwable ignored) {}
        try { if (car != null) car.disconnect(); } catch (Throwable ignored) {}
        uxRestrictionsManager = null;
        car = null;
    }

    public final void dispatchRestrictions(CarUxRestrictions restrictions, app.dispatch.SwitchLambda1 onChanged) {
        boolean optimized = restrictions.isRequiresDistractionOptimization();
        // With the stored flag false, a report of true stores true and calls b(true). A second
        // true report changes nothing and makes no call.
        if (optimized != distractionOptimized) {
            distractionOptimized = optimized;
            onChanged.b(optimized);
        }
    }
}
