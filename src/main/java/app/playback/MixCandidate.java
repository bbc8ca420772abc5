/*
 * Immutable record of a media item with its last-played time and play count, giving value
 * equality, a matching hash and a readable toString.
 */
package app.playback;

import net.evvenia.statocyst.db.MediaItemEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type whose equals and hashCode cover the entity, the last-played time and the play count.
 * A null lastPlayedAt hashes as 0.
 */
public final class MixCandidate {
    public final MediaItemEntity entity;
    public final Long lastPlayedAt;
    public final int playCount;

    public MixCandidate(MediaItemEntity entity, Long lastPlayedAt, int playCount) {
        this.entity = entity;
        this.lastPlayedAt = lastPlayedAt;
        this.playCount = playCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MixCandidate)) {
            return false;
        }
        MixCandidate candidate = (MixCandidate) obj;
        // Intrinsics.areEqual treats two nulls as equal, so candidates that both lack lastPlayedAt
        // match on that field.
        return Intrinsics.areEqual(this.entity, candidate.entity) && Intrinsics.areEqual(this.lastPlayedAt, candidate.lastPlayedAt) && this.playCount == candidate.playCount;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31. Example: entity hash 1, lastPlayedAt null and playCount
        // 2 give (1·31 + 0)·31 + 2 = 963.
        int iHashCode = this.entity.hashCode() * 31;
        Long l = this.lastPlayedAt;
        return Integer.hashCode(this.playCount) + ((iHashCode + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Candidate(entity=");
        sb.append(this.entity);
        sb.append(", lastPlayedAt=");
        sb.append(this.lastPlayedAt);
        sb.append(", playCount=");
        return androidx.fragment.app.p_2.m(sb, this.playCount, ")");
    }
}
