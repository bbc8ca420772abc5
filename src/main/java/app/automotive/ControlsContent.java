/*
 * Defers a NowPlaying call by capturing the state and four modifiers, which are replayed each time
 * g runs with a composer. The flags passed on are L applied to 1 OR-ed with the captured
 * changedBits.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ControlsContent extends Lambda implements x8.e_2 {

    public final NowPlayingState state;
    public final d.u_2 playModifier;
    public final d.u_2 skipModifier;
    public final d.u_2 repeatModifier;
    public final d.u_2 shuffleModifier;
    public final int changedBits;

    public ControlsContent(final NowPlayingState state, final d.u_2 playModifier, final d.u_2 skipModifier, final d.u_2 repeatModifier, final d.u_2 shuffleModifier, final int changedBits) {
        super(2);
        this.state = state;
        this.playModifier = playModifier;
        this.skipModifier = skipModifier;
        this.repeatModifier = repeatModifier;
        this.shuffleModifier = shuffleModifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(final Object p1, final Object p2) {
        final k0.p_2 $composer = k0.p_2.of(p1);
        ((Number) p2).intValue();
        final int $changed = 1;
        // Bit 1 is always forced on before L. Example: changedBits 8 gives L(1 | 8) = L(9).
        int i = k0.d_2.L($changed | this.changedBits);
        android.support.v4.media.session.b_2.NowPlaying(this.state, this.playModifier, this.skipModifier, this.repeatModifier, this.shuffleModifier, $composer, i);
        return Unit.INSTANCE;
    }

}
