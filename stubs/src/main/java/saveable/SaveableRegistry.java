// Bridge: androidx.compose.runtime.saveable.SaveableStateRegistry under a renamed name (performSave).
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public interface SaveableRegistry extends SaveableStateRegistry {
}
