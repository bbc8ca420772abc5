/*
 * Provides four fixed pieces of lazy-list content, one per shared singleton, chosen by variant in
 * f. Variants 0 to 2 draw a heading card or a message card with hard-coded text. Any other variant
 * draws one hint line in the tertiary text color, using a style read from the composer. Every
 * variant checks that the item scope is not null and applies the same redraw test before drawing.
 */
package app.automotive;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateLambda extends Lambda implements x8.f_2 {
    /**
     * Each singleton is built with arity 3 to match f's three arguments; the second value selects
     * the branch.
     */
    public static final app.automotive.EmptyStateLambda HEADER = new app.automotive.EmptyStateLambda(3, 0);
    public static final app.automotive.EmptyStateLambda NO_MIXES = new app.automotive.EmptyStateLambda(3, 1);
    public static final app.automotive.EmptyStateLambda NOTHING_PLAYED = new app.automotive.EmptyStateLambda(3, 2);
    public static final app.automotive.EmptyStateLambda PARK_HISTORY = new app.automotive.EmptyStateLambda(3, 3);
    public final int variant;

    /**
     * Variant values above 3 behave like 3, because they fall through to the default branch.
     */
    public EmptyStateLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object f(Object $this$item, Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) $this$item;
                k0.p_2 composer = k0.p_2.of($composer);
                int intValue = ((java.lang.Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The flags masked with 81 are compared to 16. For example, $changed = 16 gives
                // 16, so drawing is bypassed when z() is true; $changed = 0 gives 0 and always
                // draws.
                if ((intValue & 81) != 16 || !composer.z()) {
                    // labeledCard gets a heading, a subheading and body text, plus the flags 438.
                    android.support.v4.media.session.b_2.labeledCard("For you", "Made from your listening", "Built on this car. Nothing leaves the device.", composer, 438);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) $this$item;
                k0.p_2 composer = k0.p_2.of($composer);
                int intValue = ((java.lang.Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 81) != 16 || !composer.z()) {
                    // messageCard takes a title and a body with the flags 54, the same pair of
                    // arguments used in case 2.
                    android.support.v4.media.session.b_2.messageCard("No mixes yet", "Play a few songs or open Statocyst on your phone to build your first mix.", composer, 54);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) $this$item;
                k0.p_2 composer = k0.p_2.of($composer);
                int intValue = ((java.lang.Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 81) != 16 || !composer.z()) {
                    android.support.v4.media.session.b_2.messageCard("Nothing played yet", "Start a mix or pick a song from the library.", composer, 54);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) $this$item;
                k0.p_2 composer = k0.p_2.of($composer);
                int intValue = ((java.lang.Number) $changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 81) != 16 || !composer.z()) {
                    // The style is field m of the value the composer returns for i0.z_2.a; the
                    // cast to i0.y_2 throws if that value is another type.
                    x1.s_2 textStyle = ((i0.y_2) composer.k(i0.z_2.a)).m;
                    // Only the text, the color, the style and the flags 390 are set; the other
                    // arguments are zero or null, with the mask 65530.
                    i0.x_2.b("Park to see the rest of your history.", null, Palette.textTertiary, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 65530);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
