/*
 * Immutable snapshot of the browse data. It holds five lists (mixes, recent, favorites, tracks,
 * radio seeds), the set of favorite ids and a flag for stale recommendations. equals, hashCode and
 * toString cover all seven fields in declaration order.
 */
package app.automotive;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Everything the browse tabs show. */
public final class LoadedLibrary {
    public final ArrayList mixes;
    public final ArrayList recent;
    public final ArrayList favorites;
    public final ArrayList tracks;
    public final ArrayList radioSeeds;
    /**
     * Only favoriteIds is null-checked in the constructor. The five lists must be non-null too,
     * because equals, hashCode and toString call methods on them directly.
     */
    public final Set favoriteIds;
    public final boolean recommendationsStale;

    public LoadedLibrary(ArrayList mixes, ArrayList recent, ArrayList favorites, ArrayList tracks, ArrayList radioSeeds, Set favoriteIds, boolean recommendationsStale) {
        Intrinsics.checkNotNullParameter(favoriteIds, "favoriteIds");
        this.mixes = mixes;
        this.recent = recent;
        this.favorites = favorites;
        this.tracks = tracks;
        this.radioSeeds = radioSeeds;
        this.favoriteIds = favoriteIds;
        this.recommendationsStale = recommendationsStale;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (!(object instanceof LoadedLibrary)) {
                return false;
            } else {
                LoadedLibrary other = (LoadedLibrary)object;
                // List equality compares element by element in order. Two libraries holding the
                // same items in a different order are therefore unequal.
                if (!mixes.equals((Object)other.mixes)) {
                    return false;
                } else if (!recent.equals((Object)other.recent)) {
                    return false;
                } else if (!favorites.equals((Object)other.favorites)) {
                    return false;
                } else if (!tracks.equals((Object)other.tracks)) {
                    return false;
                } else if (!radioSeeds.equals((Object)other.radioSeeds)) {
                    return false;
                } else if (!Intrinsics.areEqual(favoriteIds, (Object)other.favoriteIds)) {
                    return false;
                } else if (recommendationsStale != other.recommendationsStale) {
                    return false;
                } else {
                    return result;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, wrapping
        // on int overflow. For five empty lists (hash 1), an empty set (hash 0) and false: 31,
        // 992, 30783, 954304, 29583455, 917087105. Adding 1237 for false gives 917088342.
        int hash = mixes.hashCode() * 31;
        hash = (recent.hashCode() + hash) * 31;
        hash = (favorites.hashCode() + hash) * 31;
        hash = (tracks.hashCode() + hash) * 31;
        hash = (radioSeeds.hashCode() + hash) * 31;
        hash = (favoriteIds.hashCode() + hash) * 31;
        return Boolean.hashCode(recommendationsStale) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LoadedLibrary(mixes=");
        builder.append(mixes);
        builder.append(", recent=");
        builder.append(recent);
        builder.append(", favorites=");
        builder.append(favorites);
        builder.append(", tracks=");
        builder.append(tracks);
        builder.append(", radioSeeds=");
        builder.append(radioSeeds);
        builder.append(", favoriteIds=");
        builder.append(favoriteIds);
        builder.append(", recommendationsStale=");
        builder.append(recommendationsStale);
        builder.append(")");
        return builder.toString();
    }
}
