/*
 * Immutable pair of the stored DownloadEntity and whether the file was already present, with value
 * equality over both fields.
 */
package app.download;

import net.evvenia.statocyst.db.DownloadEntity;

/**
     * The result of a download: the stored [DownloadEntity] and whether the file was already present.
     */

public final class DownloadOutcome {
    public final DownloadEntity entity;

    public DownloadOutcome(DownloadEntity entity, boolean alreadyPresent) {
        this.entity = entity;
        this.alreadyPresent = alreadyPresent;
    }
    public final boolean alreadyPresent;

    public boolean equals(Object other) {
        boolean same = true;
        if(this != other) {
            if(other instanceof DownloadOutcome) {
                DownloadOutcome that = (DownloadOutcome)other;
                // Both the entity, compared with its equals, and the flag must match.
                if(!this.entity.equals(that.entity) || this.alreadyPresent != that.alreadyPresent) {
                    same = false;
                }

                return same;
            }

            same = false;
        }

        return same;
    }

    public int hashCode() {
        // The result is the entity hash times 31 plus Boolean.hashCode, which is 1231 for true and
        // 1237 for false. For example, an entity hashing to 2 with alreadyPresent true gives 62 +
        // 1231 = 1293.
        return Boolean.hashCode(this.alreadyPresent) + this.entity.hashCode() * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Outcome(entity=");
        builder.append(this.entity);
        builder.append(", alreadyPresent=");
        builder.append(this.alreadyPresent);
        builder.append(")");
        return builder.toString();
    }
}
