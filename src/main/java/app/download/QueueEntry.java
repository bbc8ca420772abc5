/*
 * A copy of one DownloadTask as listeners see it. Equality covers all eight fields, so two
 * snapshots of unchanged tasks compare equal.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class QueueEntry {
    public final String trackId;
    public final EntryState state;
    public final long receivedBytes;
    public final @androidx.annotation.Nullable Long totalBytes;
    public final int attempt;
    /**
     * Filled from the task's ext field, which DownloadEventsAdapter.onRetry sets.
     */
    public final String error;
    /**
     * Filled from the task's codec field, which onWaiting sets when networkCheck reports false and
     * the other adapter events clear.
     */
    public final String waitingReason;
    /**
     * Filled from the task's bitrate field, which onPercent sets and onProgress clears.
     */
    public final @androidx.annotation.Nullable Integer progressPercent;

    public QueueEntry(String trackId, EntryState state, long receivedBytes, Long totalBytes, int attempt, String error, String waitingReason, Integer progressPercent) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.trackId = trackId;
        this.state = state;
        this.receivedBytes = receivedBytes;
        this.totalBytes = totalBytes;
        this.attempt = attempt;
        this.error = error;
        this.waitingReason = waitingReason;
        this.progressPercent = progressPercent;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order, multiplying by 31 between each; null
        // references add 0, and the p_2 calls fold in receivedBytes and attempt.
        var n = this.trackId.hashCode() * 31;
        n = (n + this.state.hashCode()) * 31;
        n = androidx.fragment.app.p_2.d(this.receivedBytes, n, 31);
        var l = this.totalBytes;
        n = (n + (l == null ? 0 : l.hashCode())) * 31;
        n = androidx.fragment.app.p_2.u(this.attempt, n, 31);
        var string = this.error;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        string = this.waitingReason;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        var num = this.progressPercent;
        return n + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QueueEntry)) {
            return false;
        }
        var other = (QueueEntry) object;
        // Compares field by field in the same order as hashCode, so equal objects always get equal
        // hashes; nullable fields go through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.trackId, other.trackId)) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        if (this.receivedBytes != other.receivedBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalBytes, other.totalBytes)) {
            return false;
        }
        if (this.attempt != other.attempt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waitingReason, other.waitingReason)) {
            return false;
        }
        return Intrinsics.areEqual(this.progressPercent, other.progressPercent);
    }

    @Override
    public final String toString() {
        return "QueueEntry(trackId=" + this.trackId + ", state=" + this.state + ", receivedBytes=" + this.receivedBytes + ", totalBytes=" + this.totalBytes + ", attempt=" + this.attempt + ", error=" + this.error + ", waitingReason=" + this.waitingReason + ", progressPercent=" + this.progressPercent + ")";
    }
}
