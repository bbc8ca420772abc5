/*
 * Immutable value holder for one track. The id, title, artist and album must be non-null; the art
 * URI may be null. equals, hashCode and toString each cover all five fields.
 */
package app.automotive;

import kotlin.jvm.internal.Intrinsics;

/** A track in the in-car library. */
public final class AutomotiveTrack {
    /**
     * Filled from the constructor parameter named id, which is why toString labels it "id=" rather
     * than trackId.
     */
    public final String trackId;
    public final String title;
    public final String artist;
    public final String album;
    /**
     * The only field that may be null. hashCode counts a null here as 0, and equals compares it
     * null-aware.
     */
    public final String artUri;

    /**
     * Each required argument is null-checked before any field is assigned, so a null among them
     * throws and no half-built track exists. artUri is not checked.
     */
    public AutomotiveTrack(String id, String title, String artist, String album, String artUri) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(album, "album");
        this.trackId = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artUri = artUri;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AutomotiveTrack)) {
            return false;
        } else {
            AutomotiveTrack other = (AutomotiveTrack)object;
            // Fields are compared in declaration order and the comparison stops at the first
            // mismatch. Intrinsics.areEqual treats two nulls as equal, which matters only for
            // artUri.
            if (!Intrinsics.areEqual(trackId, (Object)other.trackId)) {
                return false;
            } else if (!Intrinsics.areEqual(title, (Object)other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(artist, (Object)other.artist)) {
                return false;
            } else if (!Intrinsics.areEqual(album, (Object)other.album)) {
                return false;
            } else if (!Intrinsics.areEqual(artUri, (Object)other.artUri)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The id hash is times 31 and then passed with 31 and each of title, artist and album
        // through nested p_2.c calls. The art URI's hash, or 0 when it is null, is added last.
        int hash = androidx.fragment.app.p_2.c(androidx.fragment.app.p_2.c(androidx.fragment.app.p_2.c(trackId.hashCode() * 31, 31, title), 31, artist), 31, album);
        String artUri = this.artUri;
        return hash + (artUri == null ? 0 : artUri.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AutomotiveTrack(id=");
        builder.append(trackId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", artist=");
        builder.append(artist);
        builder.append(", album=");
        builder.append(album);
        builder.append(", artUri=");
        builder.append(artUri);
        builder.append(")");
        return builder.toString();
    }
}
