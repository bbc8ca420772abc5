/*
 * Each kind casts both arguments to a different type, so an instance must be used only on
 * collections of the type its kind expects, or a ClassCastException follows. Apart from kind 1,
 * comparisons go through compareValues, which orders null before non-null.
 */
package app.radio;

import android.view.View;

import viewsupport.ViewDepth;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

import core.Pair;

import net.evvenia.statocyst.db.CacheEntryEntity;
import net.evvenia.statocyst.db.FavoriteEntity;
import net.evvenia.statocyst.db.MediaItemEntity;
import net.evvenia.statocyst.db.RecentEntity;

import ordering.OrderedItem;
import sorting.SortEntry;

// Selects one of several orderings by kind; kinds 0, 1, 3 and 4 sort descending.
public final class MediaComparator implements Comparator {
    public final int kind;

    public MediaComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Swapping the arguments puts larger Pair second values first; for example,
                // seconds of 3 and 7 order as 7, 3.
                return ComparisonsKt.compareValues((Comparable) pair2.second, (Comparable) pair.second);
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                // Higher Z comes first; equal Z values, and any comparison involving NaN, return
                // 0.
                float z = ViewDepth.getZ(view);
                float z2 = ViewDepth.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            case 2:
                MediaItemEntity mediaItemEntity = (MediaItemEntity) obj;
                MediaItemEntity mediaItemEntity2 = (MediaItemEntity) obj2;
                String title = mediaItemEntity.getTitle();
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT makes the title order ignore case the same way on
                // every device language.
                title = title.toLowerCase(locale);
                String title2 = mediaItemEntity2.getTitle();
                title2 = title2.toLowerCase(locale);

                return ComparisonsKt.compareValues(title, title2);
            case 3:
                // Favorites and recents also swap their arguments, so the highest position and the
                // latest playedAt sort first.
                return ComparisonsKt.compareValues(((FavoriteEntity) obj2).getPosition(), ((FavoriteEntity) obj).getPosition());
            case 4:
                return ComparisonsKt.compareValues(((RecentEntity) obj2).getPlayedAt(), ((RecentEntity) obj).getPlayedAt());
            case 5:
                SortEntry entry = (SortEntry) obj;
                SortEntry entry2 = (SortEntry) obj2;
                return ComparisonsKt.compareValues(entry.key, entry2.key);
            case 6:
                // Kind 6 is ascending, so the least recently accessed cache entries come first.
                return ComparisonsKt.compareValues(((CacheEntryEntity) obj).getLastAccessAt(), ((CacheEntryEntity) obj2).getLastAccessAt());
            default:
                // Any other kind orders OrderedItem values by ascending order.
                OrderedItem item = (OrderedItem) obj;
                OrderedItem item2 = (OrderedItem) obj2;
                return ComparisonsKt.compareValues(item.order, item2.order);
        }
    }
}
