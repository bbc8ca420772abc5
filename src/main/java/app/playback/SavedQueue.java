/*
 * Snapshot of a play queue: the slots, the current index and position in milliseconds, shuffle and
 * repeat settings, and an optional shuffle order, compared by value. SavedQueueStore writes it to
 * preferences and rebuilds it on load.
 */
package app.playback;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.p_2;
import kotlin.jvm.internal.Intrinsics;
import org.conscrypt.a_2;

public final class SavedQueue {
    public final ArrayList slots;
    /**
     * loadQueue clamps this into the slot range and raises positionMs to at least 0 before
     * building the object.
     */
    public final int index;
    public final long positionMs;
    public final boolean shuffle;
    public final int repeatMode;
    /**
     * Either null or, when produced by SavedQueueStore.loadQueue, a permutation of 0 to
     * slots.size() minus 1; the constructor itself checks nothing.
     */
    public final List shuffleOrder;

    public SavedQueue(ArrayList slots, int index, long positionMs, boolean shuffle, int repeatMode, ArrayList shuffleOrder) {
        this.slots = slots;
        this.index = index;
        this.positionMs = positionMs;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
        this.shuffleOrder = shuffleOrder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SavedQueue) {
            SavedQueue savedQueue = (SavedQueue) other;
            return this.slots.equals(savedQueue.slots) && this.index == savedQueue.index && this.positionMs == savedQueue.positionMs && this.shuffle == savedQueue.shuffle && this.repeatMode == savedQueue.repeatMode && Intrinsics.areEqual(this.shuffleOrder, savedQueue.shuffleOrder);
        }
        return false;
    }

    public final int hashCode() {
        int u = p_2.u(this.index, this.slots.hashCode() * 31, 31);
        long position = this.positionMs;
        int hash = p_2.u(this.repeatMode, a_2.d(p_2.d(position, u, 31), 31, this.shuffle), 31);
        List list = this.shuffleOrder;
        // A null shuffleOrder adds 0 to the hash.
        return hash + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "SavedQueue(slots=" + this.slots + ", index=" + this.index + ", positionMs=" + this.positionMs + ", shuffle=" + this.shuffle + ", repeatMode=" + this.repeatMode + ", shuffleOrder=" + this.shuffleOrder + ")";
    }
}
