package app.library.jobs;

import java.util.Iterator;
import java.util.List;

import com.getcapacitor.PluginCall;
import k8.n_2;
import r3.l0_2;
import app.function.c_2;
import y8.j_2;
import y8.k_2;
import app.preview.w_2;

/**
 * When reorderCurrent is set and the playing item's id is both itemId and in items, the playing
 * item is kept and the queue rebuilt around it; otherwise items are loaded at startMs from
 * scratch.
 */
public final class QueueMoveLambda extends k_2 implements c_2 {
    public final List items;
    public final boolean reorderCurrent;
    public final String itemId;
    public final long startMs;
    public final boolean pauseAfter;
    public final PluginCall call;

    public QueueMoveLambda(List items, boolean reorderCurrent, String itemId, long startMs, boolean pauseAfter, PluginCall call) {
        super(1);
        this.items = items;
        this.reorderCurrent = reorderCurrent;
        this.itemId = itemId;
        this.startMs = startMs;
        this.pauseAfter = pauseAfter;
        this.call = call;
    }

    @Override
    public final Object b(Object obj) {
        w_2 c = (w_2) obj;
        j_2.e(c, "c");

        List list = this.items;
        // index stays -1 when no item has itemId; with duplicate ids the first match wins.
        int index = -1;
        int i = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (j_2.a(((l0_2) it.next()).a, this.itemId)) {
                index = i;
                break;
            }
            i++;
        }

        l0_2 currentItem = c.G();
        String currentId = currentItem != null ? currentItem.a : null;

        boolean handledInPlace = false;
        if (this.reorderCurrent && currentId != null && currentId.equals(this.itemId) && index >= 0) {
            // Keeps the playing item and rebuilds the queue around it.
            handledInPlace = true;
            int currentIndex = c.s();
            if (currentIndex + 1 < c.H()) {
                c.M(currentIndex + 1, c.H());
            }
            if (currentIndex > 0) {
                c.M(0, currentIndex);
            }

            // For items [A, B, C] with itemId B, index is 1, so beforeCurrent is [A] and
            // afterCurrent is [C].
            int count = index;
            List beforeCurrent = list.subList(0, count);
            List afterCurrent = list.subList(count + 1, list.size());

            if (!afterCurrent.isEmpty()) {
                c.v(1, afterCurrent);
            }
            if (!beforeCurrent.isEmpty()) {
                c.v(0, beforeCurrent);
            }
        }

        if (!handledInPlace) {
            if (list.isEmpty()) {
                c.x();
            } else {
                // An itemId not found in items starts at the first item; an empty list goes to x
                // instead of loading.
                int startIndex = index >= 0 ? index : 0;
                c.d(list, startIndex, this.startMs);
                c.c();
                if (this.pauseAfter) {
                    c.p();
                }
            }
        }

        this.call.j();
        return n_2.a;
    }
}
