/*
 * Finds tracks that appear on more than one media server and maps each copy to one kept track.
 * dedupeKey turns a server track into a normalized title|artist|album string, or null to leave it
 * out. findDuplicates groups tracks by that key and keeps only groups spanning two or more
 * servers. Within a group it accepts at most one match per other server, and only when
 * durationsMatch agrees. All methods are static and keep no state.
 */
package app.media.importer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import g9.e_2;

import l8.l;
import l8.x_2;

import net.evvenia.statocyst.db.MediaItemEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class DuplicateDetector {
    public static final DuplicateDetector INSTANCE = new DuplicateDetector();

    /** Durations match when either is unknown or they differ by at most three seconds. */
    public static boolean durationsMatch(MediaItemEntity first, MediaItemEntity second) {
        // A non-positive duration counts as unknown. Example: 200000 and 203000 differ by exactly
        // 3000 and match; 200000 and 203001 do not.
        if (first.getDurationMs() > 0 && second.getDurationMs() > 0) {
            if (Math.abs(first.getDurationMs() - second.getDurationMs()) > 3000) {
                return false;
            }
        }
        return true;
    }

    /** Key of normalized title, artist and album for Jellyfin tracks; null for tracks that are not compared. */
    public static String dedupeKey(MediaItemEntity track) {
        Intrinsics.checkNotNullParameter(track, "track");
        // The prefix test is case-sensitive, since ignoreCase is false.
        if (!StringsKt.startsWith(track.getSourceKind(), "jellyfin", false)) {
            return null;
        }
        // Tracks with an empty server id or an empty normalized title get no key, so
        // findDuplicates never compares them.
        if (track.getServerId().length() == 0) {
            return null;
        }
        String normalize = normalize(track.getTitle());
        if (normalize.length() == 0) {
            return null;
        }
        return normalize + "|" + normalize(track.getArtist()) + "|" + normalize(track.getAlbum());
    }

    public static String normalize(String value) {
        String lowerCase = e_2.J0(value).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Each run of whitespace, such as a tab and two spaces, becomes one space; the pattern is
        // compiled on every call.
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String replaceAll = pattern.matcher(lowerCase).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    /** Maps the id of each duplicate track to the id of the track it duplicates. */
    public static HashMap<String, String> findDuplicates(ArrayList<MediaItemEntity> list) {
        HashMap<String, String> duplicates = new HashMap<>();
        // Groups keep first-seen order; keyless tracks all land in the null group, which the loop
        // below skips.
        LinkedHashMap groups = new LinkedHashMap();
        for (MediaItemEntity track : list) {
            String groupKey = dedupeKey(track);
            Object group = groups.get(groupKey);
            if (group == null) {
                group = new ArrayList();
                groups.put(groupKey, group);
            }
            ((List) group).add(track);
        }
        Iterator entries = groups.entrySet().iterator();
        while (true) {
            if (!entries.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            List group = (List) entry.getValue();
            if (key != null) {
                HashSet serverIds = new HashSet();
                Iterator tracks = group.iterator();
                while (tracks.hasNext()) {
                    serverIds.add(((MediaItemEntity) tracks.next()).getServerId());
                }
                // Only groups spread over at least two servers can hold duplicates.
                if (serverIds.size() >= 2) {
                    // The comparator built from the server-id and id selectors fixes the order in
                    // which tracks are tried as canonical, whatever order the input list had.
                    List<MediaItemEntity> sorted = CollectionsKt.sortedWith(group, a9.a_2.o(MediaItemKeySelector.SERVER_ID_SELECTOR_ALT, MediaItemKeySelector.ID_SELECTOR_ALT));
                    for (MediaItemEntity canonical : sorted) {
                        if (!duplicates.containsKey(canonical.getId())) {
                            // The set starts from the canonical's own server id and grows with
                            // each match, so a canonical gets no duplicate from its own server and
                            // at most one from any other.
                            HashSet seenServerIds = new HashSet(x_2.Y(1));
                            l.q0(new String[]{canonical.getServerId()}, seenServerIds);
                            for (MediaItemEntity candidate : sorted) {
                                // A candidate that is already mapped, or is already some track's
                                // canonical, is skipped. Example: A1 (server a, 200 s), B1 (b, 201
                                // s) and B2 (b, 250 s) sort as A1, B1, B2. B1 maps to A1, B2 is
                                // skipped because server b was seen, and later passes add nothing,
                                // giving {B1=A1}.
                                if (!Intrinsics.areEqual(candidate.getId(), canonical.getId()) && !duplicates.containsKey(candidate.getId()) && !duplicates.containsValue(candidate.getId()) && !seenServerIds.contains(candidate.getServerId()) && durationsMatch(canonical, candidate)) {
                                    duplicates.put(candidate.getId(), canonical.getId());
                                    seenServerIds.add(candidate.getServerId());
                                }
                            }
                        }
                    }
                }
            }
        }
        return duplicates;
    }
}
