/*
 * Persists a SavedQueue in a SharedPreferences file obtained lazily on first use, and restores it
 * later. saveQueue writes the slots as a JSON array plus separate keys for index, position,
 * shuffle, repeat mode, shuffle order and a save time in a single editor apply. loadQueue reads
 * those keys back, repairs out-of-range values and drops a shuffle order that does not fit the
 * slots. A malformed slots array yields null; a malformed shuffle order only drops the order.
 */
package app.playback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.automotive.SwitchFunction;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import progressions.IntIterator;
import progressions.IntRange;
import ranges.MathUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SavedQueueStore {
    public final Context context;
    public final Lazy prefs;

    public SavedQueueStore(Context context) {
        this.context = context;
        // The preferences are not opened until getPrefs is first called, through the initializer
        // given to lazy.
        this.prefs = kotlin.LazyKt.lazy(new SwitchFunction(13, this));
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    public final SavedQueue loadQueue() {
        ArrayList slots;
        SharedPreferences prefs = getPrefs();
        SavedQueue savedQueue = null;
        // slots holds a JSON array of objects with keys e (entry id) and t (track id); a missing
        // key throws JSONException, which the outer catch turns into a null result.
        String string = prefs.getString("slots", null);
        try {
            if (string != null) {
                JSONArray jsonArray = new JSONArray(string);
                IntRange intRange = MathUtils.until(0, jsonArray.length());
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                IntIterator it = intRange.iterator();
                while (it.hasNext) {
                    JSONObject jsonObject = jsonArray.getJSONObject(it.nextInt());
                    String entryId = jsonObject.getString("e");
                    Intrinsics.checkNotNullExpressionValue(entryId, "getString(...)");
                    String trackId = jsonObject.getString("t");
                    Intrinsics.checkNotNullExpressionValue(trackId, "getString(...)");
                    arrayList.add(new QueueSlot(entryId, trackId));
                }
                slots = arrayList;
            } else {
                slots = null;
            }
            // An absent or empty slots array means there is no saved queue, so null is returned.
            if (slots != null && (!slots.isEmpty())) {
                // Clamps the saved index into the slot range: with 3 slots a stored 7 becomes 2
                // and a stored -1 becomes 0.
                int index = MathUtils.coerceIn(getPrefs().getInt("index", 0), 0, slots.size() - 1);
                SharedPreferences prefs2 = getPrefs();
                long positionMs = Math.max(0L, prefs2.getLong("positionMs", 0L));
                boolean shuffle = getPrefs().getBoolean("shuffle", false);
                int repeatMode = getPrefs().getInt("repeatMode", 0);
                String order = getPrefs().getString("order", null);
                ArrayList list = null;
                if (order != null && order.length() != 0) {
                    try {
                        // Example: "2,0,1" parses to [2, 0, 1]; a part like "x" or " 1" throws
                        // NumberFormatException, which drops only the order and keeps the queue.
                        Iterable parts = StringsKt.split(order, new char[]{','}, false, 0);
                        ArrayList orderList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        Iterator it2 = parts.iterator();
                        while (it2.hasNext()) {
                            orderList.add(Integer.valueOf(Integer.parseInt((String) it2.next())));
                        }
                        list = orderList;
                    } catch (NumberFormatException e) {
                    }
                }
                // Keep the shuffle order only if it is a permutation of the slot indices.
                if (list != null) {
                    int size = slots.size();
                    // With 3 slots, [2, 0, 1] is kept, while [0, 0, 1] (repeat), [0, 1, 3] (out of
                    // range) and [0, 1] (wrong length) all end up null.
                    if (list.size() == size) {
                        boolean[] seen = new boolean[size];
                        Iterator it3 = list.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                int intValue = ((Number) it3.next()).intValue();
                                if (intValue >= 0 && intValue < size && !seen[intValue]) {
                                    seen[intValue] = true;
                                } else {
                                    list = null;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // Reached whether the loop ends or breaks, so list is either the validated
                        // order or null.
                        return new SavedQueue(slots, index, positionMs, shuffle, repeatMode, list);
                    }
                }
                list = null;
                return new SavedQueue(slots, index, positionMs, shuffle, repeatMode, list);
            }
            return null;
        } catch (Exception e2) {
            return savedQueue;
        }
    }

    public final void saveQueue(SavedQueue savedQueue) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        Iterator it = savedQueue.slots.iterator();
        while (it.hasNext()) {
            QueueSlot queueSlot = (QueueSlot) it.next();
            jsonArray.put(new JSONObject().put("e", queueSlot.entryId).put("t", queueSlot.trackId));
        }
        // Each slot becomes one JSON object under keys e and t, the same keys loadQueue reads.
        SharedPreferences.Editor editPutString = getPrefs().edit().putString("slots", jsonArray.toString());
        SharedPreferences.Editor editPutLong = editPutString.putInt("index", savedQueue.index).putLong("positionMs", savedQueue.positionMs).putBoolean("shuffle", savedQueue.shuffle).putInt("repeatMode", savedQueue.repeatMode);
        List list = savedQueue.shuffleOrder;
        // joinToString with a comma separator and no limit gives "2,0,1", the format loadQueue
        // splits; a null order passes null to putString, which SharedPreferences treats as
        // removing the key. apply writes asynchronously, and updatedAt is not read by loadQueue.
        editPutLong.putString("order", list != null ? CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) : null).putLong("updatedAt", System.currentTimeMillis()).apply();
    }
}
