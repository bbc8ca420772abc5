/*
 * Builds nodes and ordered track-id lists for the media browse tree from an in-memory BrowseData
 * snapshot or a plain track list, with no IO and no mutable state of its own. Root categories come
 * from rootItem, and item nodes come from the car-mix, playlist, podcast-feed and track builders.
 * Each node id is a prefix such as "playlist::" joined to the item's own id. The id lists from
 * trackIdsForAlbum, trackIdsForArtist, allTrackIds and searchTracks can be cut with page and then
 * turned into nodes by trackItems, which resolves each id against data.tracks. searchTracks reuses
 * the album and artist helpers, so their matching rules must stay consistent.
 */
package app.playback;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import net.evvenia.statocyst.db.MediaItemEntity;

import app.radio.ChainedComparator;
import k8.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Pure helpers for the media browse tree. No IO.
 */
public final class BrowseHelper {

    public static final BrowseHelper instance = new BrowseHelper();

    /** Ids of the tracks belonging to the given album id, in album order. */
    public static ArrayList<String> trackIdsForAlbum(String raw, List allTracks) {
        String albumKey = g9.e_2.B0(raw, "album::");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = allTracks.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            MediaItemEntity entity = (MediaItemEntity) element;
            List rootCategories = MediaIds.rootCategories;
            // Album artist is used when present, else the track artist. searchTracks builds album
            // ids the same way, so changing this rule in only one place would make album lookups
            // return nothing.
            String effectiveArtist = entity.getAlbumArtist();
            if (effectiveArtist == null) {
                effectiveArtist = entity.getArtist();
            }
            // A track is kept when the album id built from that artist and its album equals
            // "album::" followed by albumKey. Intrinsics.areEqual treats two nulls as equal and
            // never throws on null.
            if (Intrinsics.areEqual(MediaIds.albumMediaId(effectiveArtist, entity.getAlbum()), "album::".concat(albumKey))) {
                filtered.add(element);
            }
        }
        // Sorted by the three album keys (disc, track, title) in turn; each later key only breaks ties left by
        // the one before it.
        Iterable ordered = CollectionsKt.sortedWith(filtered, a9.a_2.o(MediaItemKeyFunction.DISC_NUMBER, MediaItemKeyFunction.TRACK_NUMBER, MediaItemKeyFunction.TITLE_LOWER));
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordered, 10));
        Iterator iterator2 = ordered.iterator();
        while (iterator2.hasNext()) {
            // Only ids are returned; callers resolve them back to entities, for example through
            // trackItems.
            ids.add(((MediaItemEntity) iterator2.next()).getId());
        }
        return ids;
    }

    public static ArrayList<String> allTrackIds(List allTracks) {
        int i = 1;

        // The order is whatever NodeComparator with argument 1 defines. The artist list below uses
        // argument 2, so the two lists are not necessarily in the same order.
        Comparator comparator = new NodeComparator(i);

        Iterable sorted = CollectionsKt.sortedWith(allTracks, comparator);
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator iterator = sorted.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((MediaItemEntity) iterator.next()).getId());
        }
        return arrayList;
    }

    public static ArrayList<String> trackIdsForArtist(String raw, List allTracks) {
        int i = 2;

        String artistName = g9.e_2.B0(raw, "artist::");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = allTracks.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            MediaItemEntity entity = (MediaItemEntity) element;
            // This uses the same album-artist-then-artist fallback as the album filter, so a track
            // filed under an album artist is not found here by its own track artist.
            String effectiveArtist = entity.getAlbumArtist();
            if (effectiveArtist == null) {
                effectiveArtist = entity.getArtist();
            }
            // The match is exact and case-sensitive against the raw name. That is why searchTracks
            // passes the stored artist name rather than the normalized query.
            if (Intrinsics.areEqual(effectiveArtist, artistName)) {
                filtered.add(element);
            }
        }
        Comparator comparator = new NodeComparator(i);

        Iterable ordered = CollectionsKt.sortedWith(filtered, comparator);
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordered, 10));
        Iterator iterator2 = ordered.iterator();
        while (iterator2.hasNext()) {
            ids.add(((MediaItemEntity) iterator2.next()).getId());
        }
        return ids;
    }

    public static BrowseNode carMixItem(CarMix mix) {
        List rootCategories = MediaIds.rootCategories;
        // The node id is "car-mix::" plus the mix id. The mix title and subtitle are shown as
        // text, in a list layout.
        return new BrowseNode(
                "car-mix::".concat(mix.id),
                mix.title,
                mix.subtitle,
                null, null, null, null, null, null,
                LayoutMode.LIST,
                1016);
    }

    /**
     * Node for a root category, or null when the key is unknown or the category
     * is empty and {@code listExpected} is false.
     */
    public static BrowseNode rootItem(String key, BrowseData data, boolean listExpected) {
        List carMixes = data.carMixes;
        // Dispatch is on the hash first and is then confirmed with equals, since two different
        // strings can share a hash. Any key not listed here gives null.
        int hashCode = key.hashCode();
        LayoutMode gridLayoutMode = LayoutMode.GRID;
        LayoutMode listLayoutMode = LayoutMode.LIST;
        switch (hashCode) {
            case -1865828127:
                if (!key.equals("playlists")) {
                    return null;
                }
                int size = data.playlists.size();
                Integer num = size;
                // Empty categories are hidden unless listExpected is true. In that case the node
                // is still built with a zero count, for example "0 playlists".
                if (size <= 0 && !listExpected) {
                    num = null;
                }
                if (num != null) {
                    return new BrowseNode(key, "Playlists", countLabel("playlist", num.intValue()), null, null, null, null, null, null, listLayoutMode, 1016);
                }
                return null;
            case -1785238953:
                if (!key.equals("favorites")) {
                    return null;
                }
                int size2 = data.favorites.size();
                Integer num2 = size2;
                if (size2 <= 0 && !listExpected) {
                    num2 = null;
                }
                if (num2 != null) {
                    return new BrowseNode(key, "Favorites", countLabel("track", num2.intValue()), null, null, null, null, null, null, listLayoutMode, 1016);
                }
                return null;
            case -1415163932:
                if (!key.equals("albums")) {
                    return null;
                }
                // Albums and artists are returned whatever listExpected is, and they carry no
                // count subtitle.
                return new BrowseNode(key, "Albums", null, null, null, null, null, null, null, gridLayoutMode, 1020);
            case -865716088:
                if (!key.equals("tracks")) {
                    return null;
                }
                // All tracks is returned even for an empty library, giving "0 tracks".
                int size3 = data.tracks.size();
                return new BrowseNode(key, "All tracks", countLabel("track", size3), null, null, null, null, null, null, listLayoutMode, 1016);
            case -732362228:
                if (!key.equals("artists")) {
                    return null;
                }
                return new BrowseNode(key, "Artists", null, null, null, null, null, null, null, listLayoutMode, 1020);
            case -679327461:
                if (!key.equals("for-you")) {
                    return null;
                }
                int size4 = carMixes.size();
                Integer num4 = size4;
                if (size4 <= 0 && !listExpected) {
                    num4 = null;
                }
                if (num4 != null) {
                    int intValue = num4.intValue();
                    Iterator it = carMixes.iterator();
                    int i6 = 0;
                    while (it.hasNext()) {
                        // Picks are the sum of track ids over every mix: two mixes holding 12 and
                        // 8 ids give "20 picks · 2 mixes".
                        i6 += ((CarMix) it.next()).trackIds.size();
                    }
                    // The stale flag wins over the counts and replaces the subtitle with the
                    // refresh prompt.
                    return new BrowseNode(key, "For you", data.carMixesStale ? "Open Statocyst on your phone to refresh" : i6 + " picks · " + intValue + " mixes", null, null, null, null, null, null, gridLayoutMode, 1016);
                }
                return null;
            case 107944209:
                if (!key.equals("queue")) {
                    return null;
                }
                int size5 = data.queue.size();
                Integer num5 = size5;
                if (size5 <= 0 && !listExpected) {
                    num5 = null;
                }
                if (num5 != null) {
                    return new BrowseNode(key, "Now playing queue", countLabel("track", num5.intValue()), null, null, null, null, null, null, listLayoutMode, 1016);
                }
                return null;
            case 108270587:
                if (!key.equals("radio")) {
                    return null;
                }
                // Visibility depends on how many candidates recentCandidates resolves (at most
                // 10), not on the raw favorites or recents. The subtitle is fixed text.
                int size6 = recentCandidates(data).size();
                Integer num6 = size6;
                if (size6 <= 0 && !listExpected) {
                    num6 = null;
                }
                if (num6 != null) {
                    return new BrowseNode(key, "Song radio", "Start from a song you like", null, null, null, null, null, null, listLayoutMode, 1016);
                }
                return null;
            case 312270319:
                if (!key.equals("podcasts")) {
                    return null;
                }
                int size7 = data.podcastFeeds.size();
                Integer num7 = size7;
                if (size7 <= 0 && !listExpected) {
                    num7 = null;
                }
                if (num7 != null) {
                    return new BrowseNode(key, "Podcasts", countLabel("show", num7.intValue()), null, null, null, null, null, null, listLayoutMode, 1016);
                }
                return null;
            case 1082295672:
                if (!key.equals("recents")) {
                    return null;
                }
                int size8 = data.recents.size();
                Integer num8 = size8;
                if (size8 <= 0 && !listExpected) {
                    num8 = null;
                }
                if (num8 != null) {
                    return new BrowseNode(key, "Recently played", countLabel("track", num8.intValue()), null, null, null, null, null, null, listLayoutMode, 1016);
                }
                return null;
            default:
                return null;
        }
    }

    public static final String countLabel(String noun, int n) {
        // The plural is made only by appending "s": 1 gives "1 track", 0 gives "0 tracks" and 3
        // gives "3 tracks".
        return n + " " + noun + (n == 1 ? "" : "s");
    }

    /**
     * Membership check against the full library.
     */
    public static boolean containsTrack(String trackId, BrowseData data) {
        List tracks = data.tracks;
        // This is a linear scan over the library, so its cost grows with library size on every
        // call. An empty library gives false.
        if (!tracks.isEmpty()) {
            Iterator it = tracks.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((MediaItemEntity) it.next()).getId(), trackId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** CJK kept intact; everything non-alphanumeric collapses to a space. */
    public static String normalizeForSearch(String input) {
        // Locale.ROOT keeps lowercasing independent of the device language, so the same title
        // normalizes the same way everywhere.
        String trimmed = input.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(trimmed, "toLowerCase(...)");
        // \p{L} and \p{N} cover letters and digits of every script, so CJK text survives. Each run
        // of punctuation or spaces becomes one space: "AC/DC - Live!" becomes "ac dc live " before
        // the J0 step.
        Pattern compile = Pattern.compile("[^\\p{L}\\p{N}]+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaced = compile.matcher(trimmed).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        return g9.e_2.J0(replaced).toString();
    }

    /** Page number {@code offset} of size {@code limit}; empty when out of range. */
    public static <T> List<T> page(int offset, int limit, List<T> ids) {
        // limit is widened to long, so offset * limit below is computed in long and a large page
        // number cannot overflow int.
        long j = limit;
        if (j <= 0 || offset < 0) {
            return l8.u_2.h;
        }
        long start = offset * j;
        // Example with 25 ids and limit 10: offset 2 starts at 20 and ends at 30, clamped to 25,
        // giving ids 20 to 24. Offset 3 starts at 30, which is past the end.
        if (start >= ids.size()) {
            return l8.u_2.h;
        }
        long j2 = j + start;
        if (j2 > ids.size()) {
            j2 = ids.size();
        }
        // subList returns a view backed by ids, so a later structural change to ids invalidates
        // the returned page.
        return ids.subList((int) start, (int) j2);
    }

    public static BrowseNode playlistItem(PlaylistInfo info) {
        List rootCategories = MediaIds.rootCategories;

        String playlistId = info.playlistId;
        // This fails fast on a null playlist id, before the "playlist::" node id is built.
        Intrinsics.checkNotNullParameter(playlistId, "id");
        String playlistId2 = "playlist::".concat(playlistId);
        String name = info.name;
        List trackIds = info.trackIds;
        // The subtitle pluralizes the same way as countLabel: 1 id gives "1 track" and 4 give "4
        // tracks".
        return new BrowseNode(
                playlistId2,
                name,
                trackIds.size() + " track" + (trackIds.size() == 1 ? "" : "s"),
                null, null, null, null, null, null,
                LayoutMode.LIST,
                1016);
    }

    public static BrowseNode podcastFeedItem(PodcastFeedInfo info) {
        List arrayList = MediaIds.rootCategories;

        String feedId = info.feedId;
        Intrinsics.checkNotNullParameter(feedId, "id");
        String id = "podcast-feed::".concat(feedId);
        String str = info.title;
        String str2 = info.author;
        // Without an author, the subtitle falls back to the episode count; for example, 3 episode
        // ids give "3 episodes".
        if (str2 == null) {
            str2 = info.episodeIds.size() + " episodes";
        }

        // Unlike playlists, feeds pass their artwork path through to the node.
        return new BrowseNode(id, str, str2, null, null, null, null, null, info.artworkPath, LayoutMode.LIST, 504);
    }

    /**
     * Up to 10 tracks (current track first, then favorites, then recents),
     * de-duplicated, for the song-radio tile.
     */
    public static List<MediaItemEntity> recentCandidates(BrowseData data) {
        Iterable tracks = data.tracks;
        // The map is presized from the library size, with a floor of 16.
        int capacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byId = new LinkedHashMap(capacity);
        Iterator it = tracks.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // Ids are map keys, so if the library held two entities with the same id, the later
            // one would win.
            byId.put(((MediaItemEntity) element).getId(), element);
        }
        String str = data.currentTrackId;
        List orderedIds = CollectionsKt.take(data.favorites, 5);
        // Candidate order is the current track id when set, then the first 5 favorites, then the
        // first 5 recents, so at most 11 ids reach distinct.
        List followingCurrentId = CollectionsKt.plus(str != null ? a.a_2.U(str) : l8.u_2.h, orderedIds);

        List followingFavorites = CollectionsKt.plus(followingCurrentId, CollectionsKt.take(data.recents, 5));

        // distinct keeps the first occurrence: current "a", favorites [a, b] and recents [b, c]
        // give [a, b, c].
        Iterable distinct = CollectionsKt.distinct(followingFavorites);
        ArrayList resolved = new ArrayList();
        Iterator iterator = distinct.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Ids missing from the library are dropped instead of causing a failure.
            MediaItemEntity entity = (MediaItemEntity) byId.get((String) element);
            if (entity != null) {
                resolved.add(entity);
            }
        }
        // The cap of 10 applies after dropping, so unresolved ids don't use up slots.
        return CollectionsKt.take(resolved, 10);
    }

    /**
     * An exact artist or album match returns that artist's or album's tracks;
     * otherwise tracks containing every term, ranked by how well the title matches.
     */
    public static List<String> searchTracks(String query, BrowseData data, int limit) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(data, "data");
        String normalizedQuery = normalizeForSearch(query);
        // A query with no letters or digits normalizes to empty and returns early, before any
        // scan.
        if (normalizedQuery.length() == 0) {
            return l8.u_2.h;
        }

        List allTracks = data.tracks;

        // Exact-artist stage: find the first track whose normalized album artist (or artist, when
        // that is null) equals the whole normalized query.
        Iterator iter = allTracks.iterator();
        Object picked;
        while (true) {
            if (!iter.hasNext()) {
                picked = null;
                break;
            }
            Object pick = iter.next();
            MediaItemEntity item = (MediaItemEntity) pick;
            String binding = item.getAlbumArtist();
            if (binding == null) {
                binding = item.getArtist();
            }
            if (Intrinsics.areEqual(normalizeForSearch(binding), normalizedQuery)) {
                picked = pick;
                break;
            }
        }
        MediaItemEntity artistHit = (MediaItemEntity) picked;
        if (artistHit != null) {

            // The stored name is taken back from the matching track because trackIdsForArtist
            // compares names exactly. This way a query of "ac dc" finds tracks stored under
            // "AC/DC".
            String artistName = artistHit.getAlbumArtist();
            if (artistName == null) {
                artistName = artistHit.getArtist();
            }

            String artistRaw = artistName;
            Intrinsics.checkNotNullParameter(artistRaw, "artist");
            ArrayList artistIds = trackIdsForArtist("artist::".concat(artistRaw), allTracks);
            // limit only truncates the list; the artist ordering is kept.
            return CollectionsKt.take(artistIds, limit);
        }

        // Album matching runs only when no artist matched, so an album whose name equals an
        // artist's name is shadowed by that artist.
        Iterator matchIter = allTracks.iterator();
        Object albumPick;
        while (true) {
            if (!matchIter.hasNext()) {
                albumPick = null;
                break;
            }
            Object n = matchIter.next();
            if (Intrinsics.areEqual(normalizeForSearch(((MediaItemEntity) n).getAlbum()), normalizedQuery)) {
                albumPick = n;
                break;
            }
        }
        MediaItemEntity albumHit = (MediaItemEntity) albumPick;
        if (albumHit != null) {

            String resolvedArtist = albumHit.getAlbumArtist();
            if (resolvedArtist == null) {
                resolvedArtist = albumHit.getArtist();
            }
            // The album id is built with the same album-artist fallback that trackIdsForAlbum
            // uses, which the filter there needs in order to match this album's tracks.
            String albumId = MediaIds.albumMediaId(resolvedArtist, albumHit.getAlbum());

            ArrayList albumIds = trackIdsForAlbum(albumId, allTracks);

            return CollectionsKt.take(albumIds, limit);
        }

        // Free-text stage: terms is derived from the normalized query and the space character.
        List terms = g9.e_2.C0(normalizedQuery, new char[]{' '});
        ArrayList scored = new ArrayList();
        Iterator iter3 = allTracks.iterator();
        while (true) {
            Object unmatchedTerm = null;
            if (!iter3.hasNext()) {
                break;
            }

            Object trk = iter3.next();
            MediaItemEntity t = (MediaItemEntity) trk;
            // The title key is kept separate so that scoring can look at the title alone.
            String titleKey = normalizeForSearch(t.getTitle());
            // Title, artist and album are joined with spaces so a term can be found in any of
            // them. Here artist means the track artist, not the album artist.
            String searchHaystack = titleKey + " " + normalizeForSearch(t.getArtist()) + " " + normalizeForSearch(t.getAlbum());
            l found = null;
            // unmatchedTerm stays null when every term passes the check against the haystack, or
            // when terms is empty. Only then is the track scored; otherwise it is skipped.
            if (!terms.isEmpty()) {
                Iterator allMatch = terms.iterator();
                while (true) {
                    if (!allMatch.hasNext()) {
                        unmatchedTerm = null;
                        break;
                    }

                    Object msgPtr = allMatch.next();
                    String tm = (String) msgPtr;
                    if (!g9.e_2.o0(searchHaystack, tm, false)) {
                        unmatchedTerm = msgPtr;
                        break;
                    }
                }
            }
            if (unmatchedTerm == null) {
                // Scores: 100 when the title equals the whole query, 80 when the title starts with
                // it. Otherwise 60 when every term also passes the check on the title alone, and
                // 40 when some term does not.
                int score = 60;
                if (Intrinsics.areEqual(titleKey, normalizedQuery)) {
                    score = 100;
                } else if (StringsKt.startsWith(titleKey, normalizedQuery, false)) {
                    score = 80;
                } else if (!terms.isEmpty()) {
                    Iterator allStart = terms.iterator();
                    Object sm = null;
                    while (true) {
                        if (!allStart.hasNext()) {
                            break;
                        }

                        Object ptr = allStart.next();
                        String sm2 = (String) ptr;
                        if (!g9.e_2.o0(titleKey, sm2, false)) {
                            sm = ptr;
                            break;
                        }
                    }
                    score = sm != null ? 40 : 60;
                }
                found = new l(t, score, titleKey);
            }
            if (found != null) {
                scored.add(found);
            }
        }

        // limit is applied after sorting with scoreAndTitle, so the cut keeps the head of the
        // ranked order rather than the library order.
        Comparator scoreAndTitle = new ChainedComparator(new NodeComparator(4), 3);

        Iterable ranked = CollectionsKt.take(CollectionsKt.sortedWith(scored, scoreAndTitle), limit);
        ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranked, 10));
        Iterator finalIter = ranked.iterator();
        while (finalIter.hasNext()) {
            idList.add(((MediaItemEntity) ((l) finalIter.next()).h).getId());
        }
        return idList;
    }

    public static BrowseNode trackItem(MediaItemEntity track, String contextId) {
        // The node id combines the track id with contextId through MediaIds.trackMediaId, so it
        // carries the parent context.
        String id = MediaIds.trackMediaId(track.getId(), contextId);
        String title = track.getTitle();
        String artist = track.getArtist();

        Integer trackNumber = track.getTrackNo();
        String id2 = track.getId();
        String albumId = track.getAlbumId();
        String imageTag = track.getJellyfinImageTag();

        String albumArtist = track.getAlbumArtist();
        if (albumArtist == null) {
            albumArtist = track.getArtist();
        }

        String finalArtist = albumArtist;
        String album = track.getAlbum();
        // The art key uses the album-artist fallback plus the album name, so all tracks of one
        // album share a key.
        ArtKey artKey = new ArtKey(finalArtist, album);
        // Only items whose media kind is "podcast" carry their own artwork path; other tracks get
        // null here.
        String artworkPath = Intrinsics.areEqual(track.getMediaKind(), "podcast") ? track.getArtworkPath() : null;
        // The layout mode is null for tracks, unlike the category and container nodes above.
        return new BrowseNode(id, title, artist, trackNumber, id2, albumId, imageTag, artKey, artworkPath, null, 1024);
    }

    public static ArrayList<BrowseNode> trackItems(List trackIds, BrowseData data, String contextId) {
        Iterable allTracks = data.tracks;
        int capacity = l8.x_2.Y(CollectionsKt.collectionSizeOrDefault(allTracks, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // The map is built once per call, so each lookup below is a map hit instead of a library
        // scan.
        LinkedHashMap byId = new LinkedHashMap(capacity);
        Iterator mapIter = allTracks.iterator();
        while (mapIter.hasNext()) {
            Object entry = mapIter.next();
            byId.put(((MediaItemEntity) entry).getId(), entry);
        }
        ArrayList nodes = new ArrayList();
        Iterator iter = trackIds.iterator();
        // Output follows the order of trackIds. Ids missing from the library are skipped, and a
        // repeated id yields a repeated node.
        while (iter.hasNext()) {
            String id = (String) iter.next();
            MediaItemEntity track = (MediaItemEntity) byId.get(id);
            BrowseNode item = track != null ? trackItem(track, contextId) : null;
            if (item != null) {
                nodes.add(item);
            }
        }
        return nodes;
    }
}
