// Bridge: androidx.compose.runtime.SnapshotStateKt's structuralEqualityPolicy under an invented name (defaultPolicy).
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Marker {
    public static final SnapshotMutationPolicy defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
}
