// Bridge: androidx.compose.runtime.SnapshotMutationPolicy under a renamed name (DEFAULT = structural equality).
package state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class EqualityPolicy {
    public static final SnapshotMutationPolicy<Object> DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    private EqualityPolicy() {
    }
}
