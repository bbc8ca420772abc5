// Stand-in: lifecycle's SavedStateHandle internals (a = its saved-state provider's bundle), read by the decompiled
// provider copy (androidx/lifecycle/j0_2).
package androidx.lifecycle;

import android.os.Bundle;

public final class k0_2 {
    public static Bundle a(k0_2 handle) {
        return new Bundle();
    }
}
