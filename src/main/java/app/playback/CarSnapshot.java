/*
 * Holds a generation time string together with a list of mixes, compared by value: equals and
 * hashCode look at both fields and toString prints both.
 */
package app.playback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarSnapshot {
    public final String generatedAt;
    public final List mixes;

    public CarSnapshot(String generatedAt, List mixes) {
        this.generatedAt = generatedAt;
        this.mixes = mixes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarSnapshot)) {
            return false;
        }
        CarSnapshot carSnapshot = (CarSnapshot) other;
        return Intrinsics.areEqual(this.generatedAt, carSnapshot.generatedAt) && Intrinsics.areEqual(this.mixes, carSnapshot.mixes);
    }

    /**
     * Folds generatedAt into the hash times 31 with null counting as 0, so a snapshot with no time
     * hashes to mixes.hashCode() alone.
     */
    public final int hashCode() {
        String str = this.generatedAt;
        return this.mixes.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "CarSnapshot(generatedAt=" + this.generatedAt + ", mixes=" + this.mixes + ")";
    }
}
