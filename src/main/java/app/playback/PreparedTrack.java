/*
 * Bundles a media item entity with the URI to play it from, flags for remote and transcoded
 * sources, and an optional media form string, compared by value.
 */
package app.playback;

import androidx.fragment.app.p_2;
import kotlin.jvm.internal.Intrinsics;
import net.evvenia.statocyst.db.MediaItemEntity;
import org.conscrypt.a_2;

public final class PreparedTrack {
    public final MediaItemEntity entity;
    public final String uri;
    public final boolean remote;
    public final boolean transcoded;
    public final String mediaForm;

    /**
     * defaultsMask overrides two arguments: bit 8 forces transcoded to false and bit 16 forces
     * mediaForm to null; other bits change nothing. Example: a mask of 24 yields transcoded false
     * and mediaForm null whatever was passed, and a mask of 0 keeps both arguments.
     */
    public PreparedTrack(MediaItemEntity mediaItemEntity, String uri, boolean remote, boolean transcoded, String mediaForm, int defaultsMask) {
        // Only the entity is null-checked here.
        Intrinsics.checkNotNullParameter(mediaItemEntity, "entity");
        transcoded = (defaultsMask & 8) != 0 ? false : transcoded;
        mediaForm = (defaultsMask & 16) != 0 ? null : mediaForm;
        this.entity = mediaItemEntity;
        this.uri = uri;
        this.remote = remote;
        this.transcoded = transcoded;
        this.mediaForm = mediaForm;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PreparedTrack) {
            PreparedTrack preparedTrack = (PreparedTrack) other;
            return Intrinsics.areEqual(this.entity, preparedTrack.entity) && this.uri.equals(preparedTrack.uri) && this.remote == preparedTrack.remote && this.transcoded == preparedTrack.transcoded && Intrinsics.areEqual(this.mediaForm, preparedTrack.mediaForm);
        }
        return false;
    }

    public final int hashCode() {
        int d = a_2.d(a_2.d(p_2.c(this.entity.hashCode() * 31, 31, this.uri), 31, this.remote), 31, this.transcoded);
        String str = this.mediaForm;
        // A null mediaForm adds 0, and equals treats two null mediaForm values as equal.
        return d + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PreparedTrack(entity=");
        sb.append(this.entity);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", remote=");
        sb.append(this.remote);
        sb.append(", transcoded=");
        sb.append(this.transcoded);
        sb.append(", mediaForm=");
        return a_2.h(sb, this.mediaForm, ")");
    }
}
