package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import intrinsics.Checks;

/**
 * Every callback is a no-op apart from its null checks, so subclasses override only the events
 * they need.
 */
public abstract class h_2 implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkParameterNotNull(activity, "activity");
        // Saving state also requires a non-null bundle.
        Checks.checkParameterNotNull(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
    }
}
