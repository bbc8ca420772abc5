/*
 * Immutable value holder for one mix: its id, display title and subtitle, its track ids and a
 * reasons map. carMixItem turns it into a browse node, and rootItem counts its track ids. equals,
 * hashCode and toString cover all five fields.
 */
package app.playback;

import java.util.LinkedHashMap;
import java.util.List;

public final class CarMix {

    public final String id;
    public final LinkedHashMap reasons;
    public final String subtitle;
    public final String title;
    public final List<String> trackIds;

    public CarMix(String id, String title, String subtitle, List trackIds, LinkedHashMap reasons) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.trackIds = trackIds;
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CarMix) {
            CarMix mix = (CarMix) other;
            // Two mixes are equal only when all five fields are equal, so a changed reasons map
            // alone makes them differ.
            boolean idMatch = id.equals(mix.id);
            boolean titleMatch = title.equals(mix.title);
            boolean subtitleMatch = subtitle.equals(mix.subtitle);
            boolean trackIdsMatch = trackIds.equals(mix.trackIds);
            boolean reasonsMatch = reasons.equals(mix.reasons);
            return idMatch && titleMatch && subtitleMatch && trackIdsMatch && reasonsMatch;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier fold over the same fields that equals compares, which keeps
        // equal mixes at equal hashes.
        int mult = 31;
        int result = id.hashCode();
        result = (result * mult) + title.hashCode();
        result = (result * mult) + subtitle.hashCode();
        result = (result * mult) + trackIds.hashCode();
        result = (result * mult) + reasons.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CarMix(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", trackIds=" + trackIds + ", reasons=" + reasons + ")";
    }
}
