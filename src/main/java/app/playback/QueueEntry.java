/*
 * Value pair of a queue entry id and a track id, equal only to another QueueEntry holding the same
 * two strings.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

public final class QueueEntry {
    public final String entryId;
    public final String trackId;

    public QueueEntry(String entryId, String trackId) {
        // Only entryId is null-checked.
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        this.entryId = entryId;
        this.trackId = trackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test means a QueueSlot with identical ids is never equal to a QueueEntry.
        return (obj instanceof QueueEntry) && Intrinsics.areEqual(this.entryId, ((QueueEntry) obj).entryId) && Intrinsics.areEqual(this.trackId, ((QueueEntry) obj).trackId);
    }

    public final int hashCode() {
        return this.trackId.hashCode() + (this.entryId.hashCode() * 31);
    }

    public final String toString() {
        return "QueueEntry(entryId=" + this.entryId + ", trackId=" + this.trackId + ")";
    }
}
