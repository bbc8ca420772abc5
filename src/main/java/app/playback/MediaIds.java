/*
 * Builds and parses the string media ids of the browse tree, and lists the fixed root category
 * ids.
 */
package app.playback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MediaIds {
    /**
     * Ten fixed ids in a read-only list.
     */
    public static final List rootCategories = CollectionsKt.listOf(new String[]{"for-you", "recents", "favorites", "playlists", "podcasts", "radio", "albums", "artists", "tracks", "queue"});

    public static String trackMediaId(String id, String scope) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Without a scope the result is "track::42"; with scope "rad" it is "track::42@@rad".
        return scope == null
               ? "track::".concat(id)
               : "track::" + id + "@@" + scope;
    }

    public static String albumMediaId(String albumArtist, String album) {
        Intrinsics.checkNotNullParameter(albumArtist, "albumArtist");
        Intrinsics.checkNotNullParameter(album, "album");
        // Example: artist "A" and album "B" give "album::A::B".
        return "album::" + albumArtist + "::" + album;
    }

    /**
     * Extracts the raw track id from a track media id, dropping the
     * optional "@@<scope>" suffix. Returns null for non-track ids.
     */
    public static String trackIdFromMediaId(String mediaId) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        // The prefix check is case-sensitive.
        if (!StringsKt.startsWith(mediaId, "track::", false)) {
            return null;
        }
        // Example: "track::42@@rad" yields "42", "track::42" yields "42", and "album::A::B"
        // already returned null above.
        String body = g9.e_2.B0(mediaId, "track::");
        int scopeIndex = g9.e_2.v0(body, "@@", 0, false, 6);
        if (scopeIndex != -1) {
            body = body.substring(0, scopeIndex);
            Intrinsics.checkNotNullExpressionValue(body, "substring(...)");
        }
        return body;
    }
}
