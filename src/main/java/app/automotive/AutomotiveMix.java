/*
 * Value type for a mix, holding an id, a title, a subtitle and a list of tracks that the
 * constructor sets once. Equality, hashing and the debug string all use those same four fields, so
 * mixes with equal fields compare equal and hash alike.
 */
package app.automotive;

import androidx.fragment.app.p_2;

import java.util.ArrayList;

import org.conscrypt.a_2;

public final class AutomotiveMix {
    public final String id;
    public final String title;
    public final ArrayList tracks;

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AutomotiveMix)) return false;
        AutomotiveMix automotiveMix = (AutomotiveMix) obj;
        // The track lists are compared with ArrayList.equals, which matches elements in order. A
        // null field on this side throws NullPointerException.
        return this.id.equals(automotiveMix.id) && this.title.equals(automotiveMix.title) && this.subtitle.equals(automotiveMix.subtitle) && this.tracks.equals(automotiveMix.tracks);
    }

    public final int hashCode() {
        return this.tracks.hashCode() + p_2.c(p_2.c(this.id.hashCode() * 31, 31, this.title), 31, this.subtitle);
    }

    public final String toString() {
        String mixId = this.id;
        String mixTitle = this.title;
        String mixSubtitle = this.subtitle;
        ArrayList mixTracks = this.tracks;
        StringBuilder builder = a_2.j("AutomotiveMix(id=", mixId, ", title=", mixTitle, ", subtitle=");
        builder.append(mixSubtitle);
        builder.append(", tracks=");
        builder.append(mixTracks);
        builder.append(")");
        return builder.toString();
    }

    public AutomotiveMix(String id, String title, String subtitle, ArrayList tracks) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.tracks = tracks;
    }

    public final String subtitle;
}
