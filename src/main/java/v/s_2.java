package v;

import android.media.MediaMetadataRetriever;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 whose body is picked by kind. Kind 5 points a MediaMetadataRetriever at the file
 * that a path import copies (DispatchLambda case 21); kind 6 is the sort key of a favourite track,
 * its rank in the mix (MixBuilder.buildMix); the other kinds built under this name are not in
 * this class.
 */
public final class s_2 extends Lambda implements Function1 {

    public final int kind;
    public final Object captured;

    public s_2(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
        case 5: {
            MediaMetadataRetriever retriever = (MediaMetadataRetriever) arg1;
            retriever.setDataSource(((File) captured).getAbsolutePath());
            return Unit.INSTANCE;
        }
        case 6: {
            // Favourites outside the mix have no rank and sort after the ranked ones.
            Object rank = ((java.util.Map) captured).get(((net.evvenia.statocyst.db.MediaItemEntity) arg1).getId());
            return rank != null ? rank : Integer.valueOf(Integer.MAX_VALUE);
        }
        default:
            throw new IllegalStateException("No body for kind " + kind);
        }
    }
}
