/*
 * Value key of an artist and an optional album, compared field by field so it can serve as a map
 * or set key. When album is null, ArtworkResolver asks for artist art instead of album cover art.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

public final class ArtKey {
    public final String album;
    public final String artist;

    public ArtKey(String artist, String album) {
        // A null artist throws here, so hashCode can call artist.hashCode without a check.
        Intrinsics.checkNotNullParameter(artist, "artist");
        this.artist = artist;
        this.album = album;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtKey)) {
            return false;
        }
        ArtKey artKey = (ArtKey) obj;
        if (!Intrinsics.areEqual(this.artist, artKey.artist) || !Intrinsics.areEqual(this.album, artKey.album)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.artist.hashCode() * 31;
        String album = this.album;
        // A null album contributes 0, so two keys with the same artist and null albums hash alike.
        return hash + (album == null ? 0 : album.hashCode());
    }

    @Override
    public final String toString() {
        return "ArtKey(artist=" + this.artist + ", album=" + this.album + ')';
    }
}
