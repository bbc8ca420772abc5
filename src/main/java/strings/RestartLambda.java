/*
 * Stores the changed bits, a kind and up to three arguments. On a rerun, g wraps the composer,
 * sets the lowest bit of changed, and calls either titleLine with all three arguments or
 * homeScreen with the first alone.
 */
package strings;

import android.support.v4.media.session.b_2;

import app.automotive.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of the screen's composables that take (changed, kind, values...): 3 titleLine,
 * any other kind homeScreen.
 */
public final class RestartLambda extends Lambda implements x8.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The one-value form leaves second and third null, which is enough for homeScreen; with kind 3
     * it would pass two nulls to titleLine.
     */
    public RestartLambda(int changed, int kind, Object first) {
        this(changed, kind, first, null, null);
    }

    public RestartLambda(int changed, int kind, Object first, Object second, Object third) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        k0.p_2 c = k0.p_2.of(composer);
        int flags = k0.d_2.L(changed | 1);
        if (kind == 3) {
            b_2.titleLine((g1.e_2) first, (String) second, (String) third, c, flags);
        } else {
            b_2.homeScreen((HomeViewModel) first, c, flags);
        }
        return Unit.INSTANCE;
    }
}
