/*
 * Value pairing a list of track ids with a source string. Equality and hashing use both fields.
 */
package app.radio;

import java.util.ArrayList;

public final class RadioResult {
    public final ArrayList<String> trackIds;
    public final String source;

    /**
     * The constructor takes source first and ids second, the reverse of the order toString prints.
     */
    public RadioResult(String str, ArrayList<String> arrayList) {
        this.trackIds = arrayList;
        this.source = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioResult)) {
            return false;
        }
        RadioResult radioResult = (RadioResult) obj;
        return this.trackIds.equals(radioResult.trackIds) && this.source.equals(radioResult.source);
    }

    @Override
    public final int hashCode() {
        // Trackids' hash times 31 plus the source hash; source must be non-null for equals and
        // hashCode to work.
        return this.source.hashCode() + (this.trackIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RadioResult(trackIds=" + this.trackIds + ", source=" + this.source + ")";
    }
}
