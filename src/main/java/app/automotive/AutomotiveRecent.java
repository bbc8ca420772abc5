/*
 * Immutable record of one play: a track and the time it was played; equality and hashing use both
 * fields, so two plays of one track at different times stay distinct.
 */
package app.automotive;

import kotlin.jvm.internal.Intrinsics;

/**
 * A recently-played track and when it was played.
 */
public final class AutomotiveRecent {
    public final AutomotiveTrack track;
    public final long playedAt;

    public AutomotiveRecent(AutomotiveTrack track, long playedAt) {
        this.track = track;
        this.playedAt = playedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutomotiveRecent)) return false;
        AutomotiveRecent some = (AutomotiveRecent) other;
        if (!Intrinsics.areEqual(this.track, some.track)) return false;
        return this.playedAt == some.playedAt;
    }

    @Override
    public final int hashCode() {
        // The hash is the track's hash times 31 plus the hash of playedAt; for example, a track
        // hash of 2 and a playedAt of 5 give 2 * 31 + 5 = 67.
        int hash = this.track.hashCode();
        hash = hash * 31;
        hash += Long.hashCode(this.playedAt);
        return hash;
    }

    @Override
    public final String toString() {
        return "AutomotiveRecent(track=" + this.track + ", playedAt=" + this.playedAt + ")";
    }
}
