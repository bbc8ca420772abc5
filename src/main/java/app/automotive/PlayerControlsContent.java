/*
 * Defers a PlaybackPanel call by capturing the playback state, six button contents and four
 * modifiers, so that g can replay them with any composer. g does not use its flag argument's
 * value; it passes two flag words derived from the captured bits instead.
 */
package app.automotive;

import h9.e1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlsContent extends Lambda implements x8.e_2 {

    public final NowPlayingState state;
    public final e1_2 previousButtonContent;
    public final e1_2 playButtonContent;
    public final e1_2 nextButtonContent;
    public final e1_2 shuffleButtonContent;
    public final e1_2 repeatButtonContent;
    public final e1_2 favoriteButtonContent;
    public final d.u_2 titleModifier;
    public final d.u_2 artistModifier;
    public final d.u_2 artworkModifier;
    public final d.u_2 progressModifier;
    public final int changedBits;
    public final int defaultBits;

    public PlayerControlsContent(final NowPlayingState state, final e1_2 previousButtonContent, final e1_2 playButtonContent, final e1_2 nextButtonContent, final e1_2 shuffleButtonContent, final e1_2 repeatButtonContent, final e1_2 favoriteButtonContent, final d.u_2 titleModifier, final d.u_2 artistModifier, final d.u_2 artworkModifier, final d.u_2 progressModifier, final int changedBits, final int defaultBits) {
        super(2);
        this.state = state;
        this.previousButtonContent = previousButtonContent;
        this.playButtonContent = playButtonContent;
        this.nextButtonContent = nextButtonContent;
        this.shuffleButtonContent = shuffleButtonContent;
        this.repeatButtonContent = repeatButtonContent;
        this.favoriteButtonContent = favoriteButtonContent;
        this.titleModifier = titleModifier;
        this.artistModifier = artistModifier;
        this.artworkModifier = artworkModifier;
        this.progressModifier = progressModifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        final k0.p_2 $composer = k0.p_2.of(p1);
        ((Number) p2).intValue();
        final int $changed = 1;
        // The first flag word forces bit 1 on before L, so changedBits 6 yields L(7). The second
        // flag word is L of defaultBits without that bit, so defaultBits 0 yields L(0).
        int i = k0.d_2.L($changed | this.changedBits);
        int i2 = k0.d_2.L(this.defaultBits);
        // Arguments follow PlaybackPanel's order: the state; the previous, play, next, shuffle,
        // repeat and favorite contents; then the title, artist, artwork and progress modifiers.
        android.support.v4.media.session.b_2.PlaybackPanel(this.state, this.previousButtonContent, this.playButtonContent, this.nextButtonContent, this.shuffleButtonContent, this.repeatButtonContent, this.favoriteButtonContent, this.titleModifier, this.artistModifier, this.artworkModifier, this.progressModifier, $composer, i, i2);
        return Unit.INSTANCE;
    }

}
