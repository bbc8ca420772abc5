/*
 * One-argument lambda run on a LazyColumn's list scope that declares one lazy item per track. It
 * builds key and content-type lambdas over the list and a RadioItemContent for each row's body,
 * then hands all three to items. The row count and the rows' index lookups both come from the same
 * tracks list.
 */
package app.automotive;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadioSeedList extends Lambda implements x8.c_2 {
    public final List tracks;
    public final y8.h_2 onTrackClick;
    public final boolean radio;

    public RadioSeedList(List tracks, x8.c_2 onTrackClick, boolean radio) {
        super(1);
        this.tracks = tracks;
        this.onTrackClick = (y8.h_2) onTrackClick;
        this.radio = radio;
    }

    @Override
    public final Object b(Object object) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) object;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List tracks = this.tracks;
        // Taken once here. The rows later read tracks by index from 0 to size - 1, so the list
        // must still hold that many entries when they compose.
        int size = tracks.size();
        // Variants 2 and 3 of ItemCallbackLambda over the same list supply each row's key and content
        // type.
        ItemCallbackLambda keys = new ItemCallbackLambda(2, tracks);
        ItemCallbackLambda contentTypes = new ItemCallbackLambda(3, tracks);
        RadioItemContent itemContent = new RadioItemContent(tracks, (x8.c_2) onTrackClick, radio);
        // The row body is wrapped in an s0.a_2 with the fixed key -632812321 and true before being
        // passed to items.
        s0.a_2 composableContent = new s0.a_2(-632812321, itemContent, true);
        scope.items(size, keys, contentTypes, composableContent);
        return Unit.INSTANCE;
    }
}
