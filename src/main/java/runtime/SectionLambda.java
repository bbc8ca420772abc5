/*
 * Keeps two untyped arguments, the changed bits and a kind. On a rerun, g wraps the composer with
 * k0.p_2.of, derives flags from changed with its lowest bit set, and calls the composable the kind
 * selects, so every rerun gets exactly the stored arguments.
 */
package runtime;

import android.support.v4.media.session.AppUiUtils;
import android.support.v4.media.session.b_2;

import app.automotive.AutomotiveRecent;
import app.automotive.NowPlayingState;

import h9.e1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of the screen's two-value composables: the runtime calls it with its composer to
 * run the composable again with the same arguments. 3 favoritesSection, 4 librarySection,
 * 5 radioScreen, 6 showMediaItem, 7 uppercaseLabel, any other kind messageCard.
 */
public final class SectionLambda extends Lambda implements x8.e_2 {
    /**
     * Stored untyped and cast in g by kind, so each kind must be built with the argument types its
     * case expects, or the cast throws.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public SectionLambda(Object first, Object second, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        k0.p_2 c = k0.p_2.of(composer);
        int flags = k0.d_2.L(changed | 1);
        // Any kind not listed here falls to messageCard, which then needs two Strings in first and
        // second.
        switch (kind) {
            case 3:
                b_2.favoritesSection((NowPlayingState) first, (e1_2) second, c, flags);
                break;
            case 4:
                b_2.librarySection((NowPlayingState) first, (e1_2) second, c, flags);
                break;
            case 5:
                b_2.radioScreen((NowPlayingState) first, (e1_2) second, c, flags);
                break;
            case 6:
                AppUiUtils.showMediaItem((AutomotiveRecent) first, (x8.a_2) second, c, flags);
                break;
            case 7:
                b_2.uppercaseLabel((String) first, (String) second, c, flags);
                break;
            default:
                b_2.messageCard((String) first, (String) second, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
