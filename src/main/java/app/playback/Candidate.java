/*
 * Pairs a library track with a Jellyfin session and derives a lookup key from the track. Equality
 * and hash use both fields.
 */
package app.playback;

import app.imagecache.JellyfinSession;

import kotlin.jvm.internal.Intrinsics;

import net.evvenia.statocyst.db.MediaItemEntity;

public final class Candidate {
    public final JellyfinSession session;
    public final MediaItemEntity track;

    public Candidate(MediaItemEntity track, JellyfinSession session) {
        // Only the track is checked here. session must also be non-null, because hashCode calls
        // session.hashCode.
        Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        this.session = session;
    }

    public final String resolveKey() {
        MediaItemEntity mediaItemEntity = this.track;
        String path = mediaItemEntity.getPath();
        // A track with a non-empty path is keyed by that path. A track with an empty path is keyed
        // by its id passed through g9.e_2.B0 with the "jf-" argument.
        if (path.length() == 0) {
            return g9.e_2.B0(mediaItemEntity.getId(), "jf-");
        }
        return path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        return Intrinsics.areEqual(this.track, candidate.track) && Intrinsics.areEqual(this.session, candidate.session);
    }

    @Override
    public final int hashCode() {
        int hash = this.track.hashCode() * 31;
        return this.session.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Candidate(track=" + this.track + ", session=" + this.session + ')';
    }
}
