/*
 * Immutable bundle of everything a browse view is built from: library tracks, a status notice, the
 * current track, favourites, playlists, recents, the queue, podcast feeds with their media by id,
 * and the car mixes with a staleness flag. equals, hashCode and toString cover all eleven fields,
 * so two snapshots are equal only when every part matches.
 */
package app.playback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import net.evvenia.statocyst.db.MediaItemEntity;

public final class BrowseData {
    public final List<CarMix> carMixes;
    public final boolean carMixesStale;
    public final List<String> favorites;
    public final String currentTrackId;
    public final LibraryStatus notice;
    public final List<PodcastFeedInfo> podcastFeeds;
    public final Map<String, MediaItemEntity> podcastMedia;
    public final ArrayList<PlaylistInfo> playlists;
    public final ArrayList<QueueEntry> queue;
    public final ArrayList<String> recents;
    public final List<MediaItemEntity> tracks;

    public BrowseData(List tracks, LibraryStatus notice, String currentTrackId, List favorites, ArrayList playlists, ArrayList recents, ArrayList queue, List podcastFeeds, Map podcastMedia, List carMixes, boolean carMixesStale) {
        // Only these three are null-checked. tracks, favorites, playlists, recents and queue must
        // also be non-null, because equals and hashCode call methods on them. notice and
        // currentTrackId may be null.
        Intrinsics.checkNotNullParameter(podcastFeeds, "podcastFeeds");
        Intrinsics.checkNotNullParameter(podcastMedia, "podcastMedia");
        Intrinsics.checkNotNullParameter(carMixes, "carMixes");
        // The lists and map are stored as given, so a caller that later changes them also changes
        // this object's equality and hash.
        this.tracks = tracks;
        this.notice = notice;
        this.currentTrackId = currentTrackId;
        this.favorites = favorites;
        this.playlists = playlists;
        this.recents = recents;
        this.queue = queue;
        this.podcastFeeds = podcastFeeds;
        this.podcastMedia = podcastMedia;
        this.carMixes = carMixes;
        this.carMixesStale = carMixesStale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseData)) {
            return false;
        }
        BrowseData browseData = (BrowseData) obj;
        // notice is compared by reference, not with equals; every other field uses value equality.
        if (!this.tracks.equals(browseData.tracks) || this.notice != browseData.notice || !Intrinsics.areEqual(this.currentTrackId, browseData.currentTrackId) || !this.favorites.equals(browseData.favorites) || !this.playlists.equals(browseData.playlists) || !this.recents.equals(browseData.recents) || !this.queue.equals(browseData.queue) || !Intrinsics.areEqual(this.podcastFeeds, browseData.podcastFeeds) || !Intrinsics.areEqual(this.podcastMedia, browseData.podcastMedia) || !Intrinsics.areEqual(this.carMixes, browseData.carMixes) || this.carMixesStale != browseData.carMixesStale) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.tracks.hashCode() * 31;
        LibraryStatus libraryStatus = this.notice;
        int hash2 = (hash + (libraryStatus == null ? 0 : libraryStatus.hashCode())) * 31;
        String trackId = this.currentTrackId;
        // Fields are folded in declaration order, multiplying the running hash by 31 at each step.
        // A null notice or currentTrackId counts as 0, and carMixesStale is added last.
        return Boolean.hashCode(this.carMixesStale) + ((this.carMixes.hashCode() + ((this.podcastMedia.hashCode() + ((this.podcastFeeds.hashCode() + ((this.queue.hashCode() + ((this.recents.hashCode() + ((this.playlists.hashCode() + ((this.favorites.hashCode() + ((hash2 + (trackId == null ? 0 : trackId.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BrowseData(tracks=" + this.tracks + ", notice=" + this.notice + ", currentTrackId=" + this.currentTrackId + ", favorites=" + this.favorites + ", playlists=" + this.playlists + ", recents=" + this.recents + ", queue=" + this.queue + ", podcastFeeds=" + this.podcastFeeds + ", podcastMedia=" + this.podcastMedia + ", carMixes=" + this.carMixes + ", carMixesStale=" + this.carMixesStale + ')';
    }
}
