/*
 * Two-argument composable lambda that reruns the now-playing screen. It captures the state, four
 * d.u_2 values, a modifier and the caller's changed flags. When called, it passes them all to
 * b_2.nowPlayingScreen with the composer taken from its first argument.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlsContent2 extends Lambda implements x8.e_2 {
    public final NowPlayingState nowPlayingState;
    public final d.u_2 first;
    public final d.u_2 second;
    public final d.u_2 third;
    public final d.u_2 fourth;
    public final w0.l modifier;
    public final int changed;

    public PlayerControlsContent2(NowPlayingState nowPlayingState, d.u_2 first, d.u_2 second, d.u_2 third, d.u_2 fourth, w0.l modifier, int changed) {
        super(2);
        this.nowPlayingState = nowPlayingState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object object, Object object2) {
        k0.p_2 composer = k0.p_2.of(object);
        // The low bit of the stored flags is set before L, so stored 6 is passed as L(7).
        int updatedChanged = k0.d_2.L(changed | 1);
        android.support.v4.media.session.b_2.nowPlayingScreen(nowPlayingState, first, second, third, fourth, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
