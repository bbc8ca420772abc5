/*
 * Static helpers for the car browse tree. parseMixes turns a stored JSON document into a
 * CarSnapshot, isStale decides whether that snapshot is too old, and the two preference readers
 * return the browse allow and deny lists from the "statocyst" preferences. Parsing never throws:
 * bad input falls back to a snapshot with no timestamp and no mixes, which isStale then reports as
 * stale.
 */
package app.playback;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class BrowseStore {
    public static final BrowseStore INSTANCE = new BrowseStore();

    // A snapshot is stale when it is older than one day or has no readable timestamp.
    public static boolean isStale(CarSnapshot snapshot) {
        // The clock is read once, before parsing, so the age is measured against a single moment.
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        String generatedAt = snapshot.generatedAt;
        if (generatedAt != null) {
            // Instant.parse only accepts ISO-8601 instants. Anything else throws and falls through
            // to stale.
            try {
                // 86,400,000 ms is 24 hours. A snapshot from 23 hours ago is 82,800,000 ms old and
                // stays fresh. Exactly 24 hours also counts as fresh, and a future timestamp gives
                // a negative age, so it is fresh too.
                if (now - Instant.parse(generatedAt).toEpochMilli() <= 86400000L) {
                    return false;
                }
            } catch (Exception unused) {
            }
        }
        return true;
    }

    public static CarSnapshot parseMixes(String json) {
        CarMix carMix;
        l8.u_2 emptyList = l8.u_2.h;
        CarSnapshot carSnapshot = new CarSnapshot(null, emptyList);
        // Null or blank input gives the empty snapshot without touching the JSON parser.
        if (json == null || StringsKt.isBlank(json)) {
            return carSnapshot;
        }
        try {
            JSONObject root = new JSONObject(json);
            // Only format version 1 is read. A missing or different version gives the empty
            // snapshot.
            if (root.optInt("version", 0) != 1) {
                return carSnapshot;
            }
            String generatedAt = root.optString("generatedAt");
            Intrinsics.checkNotNull(generatedAt);
            // optString gives an empty string for a missing key, so a missing or blank timestamp
            // becomes null and the snapshot will count as stale.
            if (StringsKt.isBlank(generatedAt)) {
                generatedAt = null;
            }
            JSONArray mixes = root.optJSONArray("mixes");
            if (mixes == null) {
                // Without a mixes array, the timestamp is kept but the mix list is empty.
                return new CarSnapshot(generatedAt, emptyList);
            }
            d9.b_2 range = a9.a_2.W(0, mixes.length());
            ArrayList arrayList = new ArrayList();
            d9.c_2 it = range.iterator();
            while (it.j) {
                JSONObject mixJson = mixes.optJSONObject(it.nextInt());
                CarMix carMix2 = null;
                // Entries that are not objects, or that have an empty id, are skipped without
                // failing the whole parse.
                if (mixJson != null) {
                    String id = mixJson.optString("id");
                    Intrinsics.checkNotNull(id);
                    if (id.length() != 0) {
                        ArrayList trackIds = new ArrayList();
                        JSONArray trackIdsJson = mixJson.optJSONArray("trackIds");
                        int length = trackIdsJson != null ? trackIdsJson.length() : 0;
                        for (int i = 0; i < length; i++) {
                            String trackId = trackIdsJson != null ? trackIdsJson.optString(i) : null;
                            // Empty ids are dropped. Example: ["a", "", "a", "b"] becomes ["a",
                            // "a", "b"] here, then ["a", "b"] after distinct below.
                            String nonEmptyId = !(trackId != null) ? null : ((CharSequence) trackId).length() > 0 ? trackId : null;
                            if (nonEmptyId != null) {
                                trackIds.add(nonEmptyId);
                            }
                        }
                        // A mix with no usable track id is discarded.
                        if (trackIds.isEmpty()) {
                            carMix = null;
                        } else {
                            JSONObject reasonsJson = mixJson.optJSONObject("reasons");
                            // The LinkedHashMap keeps the reasons in the order the JSON object's
                            // keys iterate.
                            LinkedHashMap map = new LinkedHashMap();
                            if (reasonsJson != null) {
                                Iterator<String> keys = reasonsJson.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                                while (keys.hasNext()) {
                                    String next = keys.next();
                                    Intrinsics.checkNotNull(next);
                                    String reason = reasonsJson.optString(next);
                                    Intrinsics.checkNotNullExpressionValue(reason, "optString(...)");
                                    map.put(next, reason);
                                }
                            }
                            // A missing title defaults to "For you", and a missing subtitle to an
                            // empty string.
                            String title = mixJson.optString("title", "For you");
                            Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                            String subtitle = mixJson.optString("subtitle", "");
                            Intrinsics.checkNotNullExpressionValue(subtitle, "optString(...)");
                            carMix = new CarMix(id, title, subtitle, CollectionsKt.distinct(trackIds), map);
                        }
                        carMix2 = carMix;
                    }
                }
                if (carMix2 != null) {
                    arrayList.add(carMix2);
                }
            }
            // The limit of four applies after filtering, so skipped entries do not use up slots.
            // With six valid mixes, only the first four are kept.
            return new CarSnapshot(generatedAt, CollectionsKt.take(arrayList, 4));
        } catch (Exception unused) {
            // Malformed JSON or any other failure gives a snapshot with no timestamp and no mixes,
            // the same as empty input.
            return new CarSnapshot(null, emptyList);
        }
    }

    public static Set<String> getBrowseAllowed(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("statocyst", 0);
        l8.w_2 emptySet = l8.w_2.h;
        // The stored set is copied with toSet, since Android does not allow changing the set
        // SharedPreferences returns.
        Set<String> stringSet = preferences.getStringSet("browse_allowed", emptySet);
        if (stringSet != null) {
            return CollectionsKt.toSet((Iterable) stringSet);
        }
        // l8.w_2.h is returned as is when the preference yields null.
        return emptySet;
    }

    public static ArrayList<String> getBrowseDenied(Context context) {
        // A missing value reads as an empty string.
        String string = context.getSharedPreferences("statocyst", 0).getString("browse_denied", "");
        Iterator it = g9.e_2.C0(string != null ? string : "", new char[]{','}).iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            // Blank pieces are dropped; other pieces are kept exactly as stored, without trimming.
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
