// Bridge: compose runtime helpers under an invented name: updateNode = the inline Updater.set (as k0.d_2.I),
// mutableStateOf = SnapshotStateKt.mutableStateOf.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHelpers {
    public static void updateNode(Object value, GroupComposer composer, Object setter) {
        k0.d_2.I(value, composer, setter);
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
