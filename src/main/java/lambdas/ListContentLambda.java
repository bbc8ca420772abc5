package lambdas;

import android.support.v4.media.session.b_2;

import app.automotive.AutomotiveMix;
import app.automotive.DownloadProgressLambda;
import app.automotive.ItemCallbackLambda;
import app.automotive.NowPlayingState;
import app.automotive.PlayerComposableCache;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * The For-you list (mediaContentSlot's LazyColumn content, kind 2): the header, the mix cards (or
 * "No mixes yet"), the recent plays (or "Nothing played yet"); while driving each list shows at
 * most 6 and a park hint follows. Kind 3 is one mix card's item body.
 */
public final class ListContentLambda extends Lambda implements x8.c_2, x8.g_2 {
    public final Object state;
    public final h9.e1_2 onTrack;
    public final h9.e1_2 onMix;
    public final int kind;

    public ListContentLambda(Object state, h9.e1_2 onTrack, h9.e1_2 onMix, int kind) {
        super(kind == 3 ? 4 : 1);
        this.state = state;
        this.onTrack = onTrack;
        this.onMix = onMix;
        this.kind = kind;
    }

    /** Kind 2: the list's items. */
    @Override
    public final Object b(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        NowPlayingState current = (NowPlayingState) state;
        boolean driving = current.drivingMode;
        List mixes = driving ? CollectionsKt.take(current.mixes, 6) : current.mixes;
        List recents = driving ? CollectionsKt.take(current.recents, 6) : current.recents;
        scope.item("for-you-header", null, PlayerComposableCache.forYouHeader);
        if (mixes.isEmpty()) {
            scope.item("no-mixes", null, PlayerComposableCache.noMixesMessage);
        } else {
            scope.items(mixes.size(), new MixKey(mixes), new ItemCallbackLambda(1, mixes), (Function4) ComposableLambdaKt.composableLambdaInstance(
                    1559340571, true, new ListContentLambda(mixes, onTrack, onMix, 3)));
        }
        if (recents.isEmpty()) {
            scope.item("nothing-played", null, PlayerComposableCache.nothingPlayedMessage);
        } else {
            scope.items(recents.size(), new ItemCallbackLambda(0, recents), new ItemCallbackLambda(1, recents),
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-1061338541, true,
                            new DownloadProgressLambda(recents, onTrack, 0)));
        }
        if (driving && (current.mixes.size() > mixes.size() || current.recents.size() > recents.size())) {
            scope.item("park-hint", null, PlayerComposableCache.parkHint);
        }
        return Unit.INSTANCE;
    }

    /** Kind 3: the mix card at index, its play button handing the mix to onMix. */
    @Override
    public final Object h(Object itemScope, Object index, Object composer, Object changed) {
        k0.p_2 c = k0.p_2.of(composer);
        int i = ((Number) index).intValue();
        AutomotiveMix mix = (AutomotiveMix) ((List) state).get(i);
        b_2.playCard(mix, i, new a1.l(onMix, mix), w0.i_2.a, c, 0);
        return Unit.INSTANCE;
    }

    /** A mix item's key: "mix:" and the mix id, apart from the recents' track ids. */
    private static final class MixKey extends Lambda implements x8.c_2 {
        private final List mixes;

        MixKey(List mixes) {
            super(1);
            this.mixes = mixes;
        }

        @Override
        public Object b(Object index) {
            return "mix:" + ((AutomotiveMix) mixes.get(((Number) index).intValue())).id;
        }
    }
}
