/*
 * Draws the favorite toggle icon for the captured NowPlayingState. Both variants pick the icon,
 * its description and its tint from isFavorite. Variant 0 sizes the icon with g(…, 22), and every
 * other variant uses 24.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FavoriteButtonLambda extends Lambda implements x8.e_2 {
    public final int variant;
    public final NowPlayingState state;

    /**
     * The state is stored as given; isFavorite is read each time g draws, not in the constructor.
     */
    public FavoriteButtonLambda(NowPlayingState nowPlayingState, int variant) {
        super(2);
        this.variant = variant;
        this.state = nowPlayingState;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                k0.p_2 composer = k0.p_2.of($composer);
                // Skip test: the flags masked with 11 are compared to 2. $changed = 2 gives 2, so
                // only N() runs when z() is true; $changed = 0 always draws.
                if ((((java.lang.Number) $changed).intValue() & 11) != 2 || !composer.z()) {
                    NowPlayingState nowPlayingState = this.state;
                    g1.e_2 icon = nowPlayingState.isFavorite ? a9.a_2.J() : a.a_2.J();
                    boolean favorite = nowPlayingState.isFavorite;
                    // When the track is a favorite, the description reads Remove favorite and the
                    // tint is Palette.accent; otherwise it reads Favorite with Palette.iconTint.
                    String str = favorite ? "Remove favorite" : "Favorite";
                    long tint = favorite ? Palette.accent : Palette.iconTint;
                    i0.j_2.b(icon, str, androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 22), tint, composer, 384);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            default: {
                k0.p_2 composer = k0.p_2.of($composer);
                if ((((java.lang.Number) $changed).intValue() & 11) != 2 || !composer.z()) {
                    NowPlayingState nowPlayingState = this.state;
                    g1.e_2 icon = nowPlayingState.isFavorite ? a9.a_2.J() : a.a_2.J();
                    boolean favorite = nowPlayingState.isFavorite;
                    String str = favorite ? "Remove favorite" : "Favorite";
                    long tint = favorite ? Palette.accent : Palette.iconTint;
                    i0.j_2.b(icon, str, androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 24), tint, composer, 384);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
