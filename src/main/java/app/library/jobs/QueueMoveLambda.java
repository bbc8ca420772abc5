/*
 * Loads a list of media items into a MediaController queue and resolves the call with no data. The
 * target index is the first item whose mediaId equals itemId. If reorderCurrent is set and that
 * item is already playing, the queue is rebuilt around it in place; otherwise the whole list is
 * set, prepared and optionally played from startMs.
 */
package app.library.jobs;

import java.util.Iterator;
import java.util.List;

import com.getcapacitor.PluginCall;
import kotlin.Unit;
import androidx.media3.common.MediaItem;
import app.function.c_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.session.MediaController;
import kotlin.jvm.internal.Lambda;

public final class QueueMoveLambda extends Lambda implements c_2 {
    public final List items;
    public final boolean reorderCurrent;
    public final String itemId;
    public final long startMs;
    public final boolean playAfter;
    public final PluginCall call;

    public QueueMoveLambda(List items, boolean reorderCurrent, String itemId, long startMs, boolean playAfter, PluginCall call) {
        super(1);
        this.items = items;
        this.reorderCurrent = reorderCurrent;
        this.itemId = itemId;
        this.startMs = startMs;
        this.playAfter = playAfter;
        this.call = call;
    }

    @Override
    public final Object b(Object obj) {
        MediaController c = (MediaController) obj;
        Intrinsics.checkNotNullParameter(c, "c");

        List list = this.items;
        int index = -1;
        int i = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((MediaItem) it.next()).mediaId, this.itemId)) {
                index = i;
                break;
            }
            i++;
        }

        MediaItem currentItem = c.getCurrentMediaItem();
        String currentId = currentItem != null ? currentItem.mediaId : null;

        boolean handledInPlace = false;
        // All four conditions must hold; a missing itemId or a different current item falls
        // through to a full reload.
        if (this.reorderCurrent && currentId != null && currentId.equals(this.itemId) && index >= 0) {
            // Keeps the playing item and rebuilds the queue around it.
            handledInPlace = true;
            // Example: items A,B,C,D with itemId C (index 2) and a queue X,C,Y playing C at 1.
            // Removing the tail first leaves X,C, so currentIndex stays valid; removing the head
            // leaves C. Adding D at 1, then A,B at 0, gives A,B,C,D with C at 2; startMs and
            // playAfter are not used.
            int currentIndex = c.getCurrentMediaItemIndex();
            if (currentIndex + 1 < c.getMediaItemCount()) {
                c.removeMediaItems(currentIndex + 1, c.getMediaItemCount());
            }
            if (currentIndex > 0) {
                c.removeMediaItems(0, currentIndex);
            }

            int count = index;
            List beforeCurrent = list.subList(0, count);
            List afterCurrent = list.subList(count + 1, list.size());

            if (!afterCurrent.isEmpty()) {
                c.addMediaItems(1, afterCurrent);
            }
            if (!beforeCurrent.isEmpty()) {
                c.addMediaItems(0, beforeCurrent);
            }
        }

        if (!handledInPlace) {
            if (list.isEmpty()) {
                c.clearMediaItems();
            } else {
                // An itemId not found in items starts at the first item; an empty list clears the queue
                // instead of loading.
                int startIndex = index >= 0 ? index : 0;
                c.setMediaItems(list, startIndex, this.startMs);
                c.prepare();
                if (this.playAfter) {
                    c.play();
                }
            }
        }

        this.call.resolve();
        return Unit.INSTANCE;
    }
}
