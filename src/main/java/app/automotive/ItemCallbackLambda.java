/*
 * Single-argument callbacks over a captured list, chosen by variant. Variants 0 and 2 turn an
 * index into the trackId of an AutomotiveRecent or an AutomotiveTrack entry. Variants 1 and 3 look
 * the entry up but return null. Any other variant treats the list as callbacks and passes the
 * argument to each one in list order.
 */
package app.automotive;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ItemCallbackLambda extends Lambda implements x8.c_2 {

    public final int variant;
    public final List items;

    public ItemCallbackLambda(final int variant, final List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object b(final Object p1) {
        switch (this.variant) {
            case 0: {
                final int index = ((Number)p1).intValue();
                // get throws for an index out of range, and the cast throws if the list holds
                // another type.
                final AutomotiveRecent it = (AutomotiveRecent) items.get(index);
                Intrinsics.checkNotNullParameter(it, "it");
                return it.track.trackId;
            }
            case 1: {
                final int index2 = ((Number)p1).intValue();
                // The lookup still runs here, so a bad index throws even though the result is
                // null.
                items.get(index2);
                return null;
            }
            case 2: {
                final int index3 = ((Number)p1).intValue();
                final AutomotiveTrack it2 = (AutomotiveTrack) items.get(index3);
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.trackId;
            }
            case 3: {
                final int index4 = ((Number)p1).intValue();
                items.get(index4);
                return null;
            }
            default: {
                final List items = this.items;
                // The size is read once. Each element must be an x8.c_2, and an exception thrown
                // by one callback stops the rest.
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    ((x8.c_2) items.get(index)).b(p1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
