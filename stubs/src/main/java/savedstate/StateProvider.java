// Bridge: androidx.savedstate.SavedStateRegistry.SavedStateProvider under a renamed name.
package savedstate;

import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
