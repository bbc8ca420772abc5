/*
 * Supplies five fixed two-argument content singletons, chosen by variant. Variant 0 shows
 * homeScreen with a null first argument. Variants 1 and 3 draw a previous-track icon at sizes 24
 * and 30, and variant 2 and the default draw a next-track icon at 24 and 30. The icon variants
 * share the tint Palette.iconTint and the flags 3504, and differ only in icon and size.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SkipButtonLambda extends Lambda implements x8.e_2 {
    /**
     * The arity 2 matches g's two arguments; the second constructor value picks the branch.
     */
    public static final app.automotive.SkipButtonLambda PLACEHOLDER = new app.automotive.SkipButtonLambda(2, 0);
    public static final app.automotive.SkipButtonLambda PREVIOUS_24 = new app.automotive.SkipButtonLambda(2, 1);
    public static final app.automotive.SkipButtonLambda NEXT_24 = new app.automotive.SkipButtonLambda(2, 2);
    public static final app.automotive.SkipButtonLambda PREVIOUS_30 = new app.automotive.SkipButtonLambda(2, 3);
    public static final app.automotive.SkipButtonLambda NEXT_30 = new app.automotive.SkipButtonLambda(2, 4);
    public final int variant;

    /**
     * Any variant above 4 falls through to the default and draws the size-30 next icon.
     */
    public SkipButtonLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                k0.p_2 composer = k0.p_2.of($composer);
                // Skip test: when $changed masked with 11 equals 2 and z() is true, only N() runs.
                // For example, $changed = 3 masks to 3 and always draws.
                if ((((java.lang.Number) $changed).intValue() & 11) != 2 || !composer.z()) {
                    android.support.v4.media.session.b_2.homeScreen(null, composer, 0);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k0.p_2 composer = k0.p_2.of($composer);
                if ((((java.lang.Number) $changed).intValue() & 11) != 2 || !composer.z()) {
                    // The previous icon comes from a.a_2.L() and the next icon from ua.b_2.K();
                    // cases 3 and default reuse the same sources.
                    g1.e_2 icon = a.a_2.L();
                    long tint = Palette.iconTint;
                    i0.j_2.b(icon, "Previous track", androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 24), tint, composer, 3504);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                k0.p_2 composer = k0.p_2.of($composer);
                if ((((java.lang.Number) $changed).intValue() & 11) != 2 || !composer.z()) {
                    g1.e_2 icon = ua.b_2.K();
                    long tint = Palette.iconTint;
                    i0.j_2.b(icon, "Next track", androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 24), tint, composer, 3504);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                k0.p_2 composer = k0.p_2.of($composer);
                if ((((java.lang.Number) $changed).intValue() & 11) != 2 || !composer.z()) {
                    g1.e_2 icon = a.a_2.L();
                    long tint = Palette.iconTint;
                    // Same as case 1 but sized 30; this is the size wrapped by previousIconLarge.
                    i0.j_2.b(icon, "Previous track", androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 30), tint, composer, 3504);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                k0.p_2 composer = k0.p_2.of($composer);
                if ((((java.lang.Number) $changed).intValue() & 11) != 2 || !composer.z()) {
                    g1.e_2 icon = ua.b_2.K();
                    long tint = Palette.iconTint;
                    i0.j_2.b(icon, "Next track", androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 30), tint, composer, 3504);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
