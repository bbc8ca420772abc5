package app.automotive;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Composable bodies merged under one class; kind 9 (the only one here) is the centre button of b_2.nowPlayingScreen:
 * a round button in the accent gradient that runs the play/pause action, showing the pause icon while playing and the
 * play icon otherwise. It is the player panel's round button (b_2.PlaybackPanel) at the large screen's size.
 */
public final class CenterButtonContent extends Lambda implements x8.e_2 {
    public final int kind;
    public final d.u_2 action;
    public final NowPlayingState state;

    public CenterButtonContent(int kind, d.u_2 action, NowPlayingState state) {
        super(2);
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        k0.p_2 composer = k0.p_2.of($composer);
        if ((((java.lang.Number) $changed).intValue() & 11) == 2 && composer.z()) {
            composer.N();
            return Unit.INSTANCE;
        }
        Integer zero = 0;
        w0.i_2 companion = w0.i_2.a;
        w0.l buttonModifier = z0.d_2.a(androidx.compose.foundation.layout.a_2.g(companion, 56), c0.e_2.a);
        c1.p_2[] buttonColors = new c1.p_2[3];
        buttonColors[0] = new c1.p_2(Palette.accent);
        buttonColors[1] = new c1.p_2(Palette.accentMiddle);
        buttonColors[2] = new c1.p_2(Palette.accentEnd);
        List buttonColorList = CollectionsKt.listOf(buttonColors);
        w0.l clickableButton = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(buttonModifier,
                new graphics.x_2(b1.c_2.b, b1.c_2.c, buttonColorList)), action);
        composer.T(733328855);
        o1.b0_2 buttonPolicy = media.o_2.c(w0.a_2.j, false, composer);
        composer.T(-1323940314);
        int buttonKeyHash = composer.P;
        k0.g1_2 buttonLocals = composer.m();
        s0.a_2 buttonContent = o1.n0_2.g(clickableButton);
        composer.W();
        if (composer.O) {
            composer.l(q1.f_2.b);
        } else {
            composer.f0();
        }
        k0.d_2.I(buttonPolicy, composer, q1.f_2.e);
        k0.d_2.I(buttonLocals, composer, q1.f_2.d);
        if (composer.O || !Intrinsics.areEqual(composer.I(), buttonKeyHash)) {
            org.conscrypt.a_2.n(buttonKeyHash, composer, buttonKeyHash, q1.f_2.f);
        }
        androidx.fragment.app.p_2.s(composer, buttonContent, composer, zero, 2058660585);
        // The icon and its description follow isPlaying at draw time, as in the player panel's button.
        boolean playing = state.isPlaying;
        g1.e_2 playIcon = playing ? la.l.v() : n6.a_2.D();
        String description = playing ? "Pause" : "Play";
        i0.j_2.b(playIcon, description, androidx.compose.foundation.layout.a_2.g(companion, 32), Palette.backgroundBottom,
                composer, 3456);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
