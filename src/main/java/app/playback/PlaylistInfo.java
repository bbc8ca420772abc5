/*
 * Immutable description of a playlist: its id, its name and the ordered track ids it contains,
 * compared by value.
 */
package app.playback;

import java.util.List;

import androidx.fragment.app.p_2;
import kotlin.jvm.internal.Intrinsics;
import org.conscrypt.a_2;

public final class PlaylistInfo {
    public final String playlistId;
    public final String name;
    public final List<String> trackIds;

    /**
     * All three arguments are checked for null, and a null one throws before any field is set.
     */
    public PlaylistInfo(String id, String name, List trackIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(trackIds, "trackIds");
        this.playlistId = id;
        this.name = name;
        this.trackIds = trackIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistInfo)) {
            return false;
        }
        PlaylistInfo playlistInfo = (PlaylistInfo) obj;
        // trackIds are compared with List equality, so the same tracks in another order make a
        // different playlist.
        return Intrinsics.areEqual(this.playlistId, playlistInfo.playlistId) && Intrinsics.areEqual(this.name, playlistInfo.name) && Intrinsics.areEqual(this.trackIds, playlistInfo.trackIds);
    }

    public int hashCode() {
        return this.trackIds.hashCode() + p_2.c(this.playlistId.hashCode() * 31, 31, this.name);
    }

    public String toString() {
        // Prints the playlistId field under the label id.
        return a_2.j("PlaylistInfo(id=", this.playlistId, ", name=", this.name, ", trackIds=").append(this.trackIds) + ")";
    }
}
