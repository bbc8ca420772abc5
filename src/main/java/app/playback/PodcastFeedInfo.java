/*
 * Describes a podcast feed by id, title, optional author and artwork path, and the list of its
 * episode ids, with value-based equals, hashCode and toString.
 */
package app.playback;

import java.util.List;

import androidx.fragment.app.p_2;
import kotlin.jvm.internal.Intrinsics;
import org.conscrypt.a_2;

public final class PodcastFeedInfo {
    public final String artworkPath;
    public final String author;
    public final List<String> episodeIds;
    public final String feedId;
    public final String title;

    /**
     * id, title and episodeIds are null-checked and throw when null; author and artworkPath may be
     * null and are stored as given.
     */
    public PodcastFeedInfo(String id, String title, String author, String artworkPath, List episodeIds) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(episodeIds, "episodeIds");
        this.feedId = id;
        this.title = title;
        this.author = author;
        this.artworkPath = artworkPath;
        this.episodeIds = episodeIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastFeedInfo)) {
            return false;
        }
        PodcastFeedInfo podcastFeedInfo = (PodcastFeedInfo) obj;
        // Every field takes part, and a null author or artworkPath is equal only to another null.
        return Intrinsics.areEqual(this.feedId, podcastFeedInfo.feedId) && Intrinsics.areEqual(this.title, podcastFeedInfo.title) && Intrinsics.areEqual(this.author, podcastFeedInfo.author) && Intrinsics.areEqual(this.artworkPath, podcastFeedInfo.artworkPath) && Intrinsics.areEqual(this.episodeIds, podcastFeedInfo.episodeIds);
    }

    public int hashCode() {
        int c = p_2.c(this.feedId.hashCode() * 31, 31, this.title);
        String str = this.author;
        int i = 0;
        // A null author or artworkPath contributes 0 instead of throwing, matching the nullable
        // handling in equals.
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.artworkPath;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.episodeIds.hashCode() + ((hashCode + i) * 31);
    }

    public String toString() {
        // Labels feedId as id in the printed text; a null author or artworkPath prints as null.
        StringBuilder builder = a_2.j("PodcastFeedInfo(id=", this.feedId, ", title=", this.title, ", author=");
        a_2.s(builder, this.author, ", artworkPath=", this.artworkPath, ", episodeIds=");
        return builder.append(this.episodeIds).append(")").toString();
    }
}
