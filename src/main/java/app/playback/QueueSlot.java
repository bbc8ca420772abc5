/*
 * Value pair of an entry id and a track id; SavedQueueStore writes each slot as a JSON object with
 * keys e and t and reads it back the same way.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

public final class QueueSlot {
    public final String entryId;
    public final String trackId;

    public QueueSlot(String entryId, String trackId) {
        // A null entryId throws here; trackId is stored as given.
        Intrinsics.checkNotNullParameter(entryId, "entryId");
        this.entryId = entryId;
        this.trackId = trackId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QueueSlot) && Intrinsics.areEqual(this.entryId, ((QueueSlot) obj).entryId) && Intrinsics.areEqual(this.trackId, ((QueueSlot) obj).trackId);
    }

    public final int hashCode() {
        return this.trackId.hashCode() + (this.entryId.hashCode() * 31);
    }

    public final String toString() {
        return "QueueSlot(entryId=" + this.entryId + ", trackId=" + this.trackId + ")";
    }
}
