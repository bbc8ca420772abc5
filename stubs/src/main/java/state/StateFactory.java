// Bridge: Compose's mutableIntStateOf / mutableStateOf under renamed names.
package state;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    private StateFactory() {
    }

    public static Counter createIntState(int value) {
        return new Counter(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public static PrefetchCache createState(Object value, SnapshotMutationPolicy<Object> policy) {
        return new PrefetchCache(SnapshotStateKt.mutableStateOf(value, policy));
    }
}
