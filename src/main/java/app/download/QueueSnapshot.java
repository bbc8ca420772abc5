/*
 * Wraps the QueueEntry list copied from DownloadQueue and answers counting questions about it. It
 * reports how many entries are done, failed or still pending, whether every unfinished entry has a
 * known size, and the sum of the known sizes. Equality and hash follow the list, so equal
 * snapshots hold equal entries in the same order.
 */
package app.download;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class QueueSnapshot {
    public final ArrayList entries;

    public QueueSnapshot(ArrayList entries) {
        this.entries = entries;
    }

    public final int countDone() {
        if (this.entries.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (Object element : this.entries) {
            QueueEntry it = (QueueEntry) element;
            // The negative check only trips if the count wraps past Integer.MAX_VALUE; in that
            // case it calls CollectionsKt.throwCountOverflow and throws.
            if (it.state == EntryState.DONE && ++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    public final int countFailed() {
        if (this.entries.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (Object element : this.entries) {
            QueueEntry it = (QueueEntry) element;
            if (it.state == EntryState.FAILED && ++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    public final boolean isFinished() {
        // An empty snapshot is never finished, even though countPending returns 0 for it.
        return !this.entries.isEmpty() && this.countPending() == 0;
    }

    public final int countPending() {
        if (this.entries.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (Object element : this.entries) {
            EntryState entryState = ((QueueEntry) element).state;
            // Every state other than FAILED and DONE counts as pending, including WAITING,
            // RETRYING and COMPRESSING.
            if (entryState != EntryState.FAILED && entryState != EntryState.DONE && ++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    public final boolean allKnownSizes() {
        for (Object element : this.entries) {
            QueueEntry it = (QueueEntry) element;
            // DONE and FAILED entries are ignored, so an empty list returns true, while an
            // unfinished entry with no total returns false.
            if (it.state != EntryState.DONE && it.state != EntryState.FAILED && it.totalBytes == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QueueSnapshot)) {
            return false;
        }
        var other = (QueueSnapshot) object;
        return this.entries.equals(other.entries);
    }

    /**
     * Entries without a total are skipped, so totals of 100, null and 50 give 150. When no entry
     * has a total the result is null rather than 0, which keeps an unknown size distinct from
     * zero.
     */
    public final @androidx.annotation.Nullable Long sumTotalBytes() {
        ArrayList sizes = new ArrayList<>();
        for (Object element : this.entries) {
            Long l = ((QueueEntry) element).totalBytes;
            if (l != null) {
                sizes.add(l);
            }
        }
        if (sizes.isEmpty()) {
            return null;
        }
        long result = 0L;
        for (Object number : sizes) {
            result += ((Number) number).longValue();
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "QueueSnapshot(entries=" + this.entries + ")";
    }
}
