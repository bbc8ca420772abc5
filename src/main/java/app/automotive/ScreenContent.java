/*
 * Two-argument composable lambda that redraws the status area. It keeps the now-playing state,
 * five e1_2 holders, a modifier and the changed flags. When called, it passes them all to
 * b_2.showStatus with the composer taken from its first argument.
 */
package app.automotive;

import h9.e1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScreenContent extends Lambda implements x8.e_2 {
    public final NowPlayingState nowPlayingState;
    public final e1_2 firstState;
    public final e1_2 secondState;
    public final e1_2 thirdState;
    public final e1_2 fourthState;
    public final e1_2 fifthState;
    public final w0.l modifier;
    public final int changed;

    public ScreenContent(NowPlayingState nowPlayingState, e1_2 firstState, e1_2 secondState, e1_2 thirdState, e1_2 fourthState, e1_2 fifthState, w0.l modifier, int changed) {
        super(2);
        this.nowPlayingState = nowPlayingState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object object, Object object2) {
        k0.p_2 composer = k0.p_2.of(object);
        // changed | 1 sets the lowest flag bit before L, so what is passed can differ from what
        // was stored. For example, stored 4 becomes L(5).
        int updatedChanged = k0.d_2.L(changed | 1);
        android.support.v4.media.session.b_2.showStatus(nowPlayingState, firstState, secondState, thirdState, fourthState, fifthState, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
