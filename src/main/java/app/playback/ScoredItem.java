/*
 * Pairs a media item entity with a numeric score and the list of reasons behind it, compared by
 * value.
 */
package app.playback;

import java.util.ArrayList;

import net.evvenia.statocyst.db.MediaItemEntity;

public final class ScoredItem {
    public final MediaItemEntity entity;
    public final double score;
    public final ArrayList reasons;

    public ScoredItem(MediaItemEntity mediaItemEntity, double score, ArrayList reasons) {
        this.entity = mediaItemEntity;
        this.score = score;
        this.reasons = reasons;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScoredItem) {
            ScoredItem scoredItem = (ScoredItem) other;
            // Scores are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0; reasons must match in the same order.
            return this.entity.equals(scoredItem.entity) && Double.compare(this.score, scoredItem.score) == 0 && this.reasons.equals(scoredItem.reasons);
        }
        return false;
    }

    public final int hashCode() {
        return this.reasons.hashCode() + ((Double.hashCode(this.score) + (this.entity.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // Prints with the prefix Scored rather than the class name.
        return "Scored(entity=" + this.entity + ", score=" + this.score + ", reasons=" + this.reasons + ")";
    }
}
