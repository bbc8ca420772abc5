// Stand-in: the activity's internal saved-state holder (saveState = its bundle), read by the decompiled provider
// copy (androidx/lifecycle/j0_2).
package components;

import android.os.Bundle;

public final class ActivityState {
    public static Bundle saveState(ActivityState state) {
        return new Bundle();
    }
}
