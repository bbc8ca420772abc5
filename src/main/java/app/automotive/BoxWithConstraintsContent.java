/*
 * Builds the now-playing layout inside a constraints-aware box and picks one of two arrangements
 * from the maximum width available. The constructor captures the playback state, four modifiers,
 * two text styles and four button contents. f unpacks the box scope, the composer and a flag
 * integer, then decides whether to draw. It lays out either a column that wraps a row above
 * NowPlaying, or a single row that ends in nowPlayingScreen. Each layout node follows the same
 * fixed sequence on the composer: open groups, create or reuse the node, set the measure policy,
 * locals and hash, run the content, then close the groups in reverse.
 */
package app.automotive;


import h9.e1_2;

import k0.g1_2;
import k0.w1_2;

import o1.n0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BoxWithConstraintsContent extends Lambda implements x8.f_2 {

    public final NowPlayingState state;
    public final d.u_2 headerModifier;
    public final d.u_2 artworkModifier;
    public final d.u_2 progressModifier;
    public final d.u_2 controlsModifier;
    public final e1_2 titleStyle;
    public final e1_2 artistStyle;
    public final e1_2 playButtonContent;
    public final e1_2 previousButtonContent;
    public final e1_2 nextButtonContent;
    public final e1_2 shuffleButtonContent;

    public BoxWithConstraintsContent(final NowPlayingState state, final d.u_2 headerModifier, final d.u_2 artworkModifier, final d.u_2 progressModifier, final d.u_2 controlsModifier, final e1_2 titleStyle, final e1_2 artistStyle, final e1_2 playButtonContent, final e1_2 previousButtonContent, final e1_2 nextButtonContent, final e1_2 shuffleButtonContent) {
        super(3);
        this.state = state;
        this.headerModifier = headerModifier;
        this.artworkModifier = artworkModifier;
        this.progressModifier = progressModifier;
        this.controlsModifier = controlsModifier;
        this.titleStyle = titleStyle;
        this.artistStyle = artistStyle;
        this.playButtonContent = playButtonContent;
        this.previousButtonContent = previousButtonContent;
        this.nextButtonContent = nextButtonContent;
        this.shuffleButtonContent = shuffleButtonContent;
    }

    @Override
    public final Object f(final Object p1, final Object p2, final Object p3) {
        // The three arguments are the box scope, the composer and the flag integer; p3 must be a
        // Number or the cast throws.
        final y.s_2 $this$BoxWithConstraints = y.s_2.of(p1);
        final k0.p_2 $composer = k0.p_2.of(p2);
        int $dirty = ((Number) p3).intValue();
        w0.c_2 verticalAlignment = w0.a_2.l;
        Integer zero = 0;
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 0xE of the incoming flags are clear, the flags get 4 if f reports a change for
        // the scope and 2 if not; otherwise they are kept. Example: p3 = 16 with f false gives 16
        // | 2 = 18.
        $dirty = (((((0xE & $dirty)) == 0) ? ($dirty | (($composer.f($this$BoxWithConstraints)) ? 4 : 2)) : $dirty));
        // Drawing is bypassed only when the flags masked with 0x5b equal 18 and z() returns true.
        // Continuing the example, 18 & 0x5b = 18, so the outcome rests on z(). With p3 = 0 the
        // flags become 2 or 4, which never equal 18, so the layout always draws.
        if ((((($dirty & 0x5b)) != 18)) || (!$composer.z())) {
            final j2.b_2 $this$dp$iv = $this$BoxWithConstraints.a;
            int $changed$iv = 0;
            final long maxWidth = $this$BoxWithConstraints.b;
            // The width counts as narrow (1) when d(maxWidth) is true and b0 of f(maxWidth) is
            // below 900. When d is false the width is taken as positive infinity, so the wide
            // branch runs. $changed$iv supplies the 0 for the wide case.
            int size$iv = (((Float.compare((j2.a_2.d(maxWidth)) ? $this$dp$iv.b0(j2.a_2.f(maxWidth)) : Float.POSITIVE_INFINITY, 900) < 0)) ? 1 : $changed$iv);
            w0.l fill = androidx.compose.foundation.layout.a_2.b;
            // Below 900 wide: artwork and info in a row above the controls; otherwise everything in one row.
            if (size$iv != 0) {
                // Each branch opens with its own S key and must end with q(false), as both
                // branches here do.
                $composer.S(-1994238417);
                y.f_2 arrangement = y.i_2.a;
                float spacing = 10;
                // The outer column spaces its children 10 apart, and the inner row reuses the same
                // spacing value.
                y.e_2 columnSpacing = new y.e_2(spacing);
                $composer.T(-483455358);
                o1.b0_2 columnPolicy = y.t_2.a(columnSpacing, $composer);
                $composer.T(-1323940314);
                int columnHash = $composer.P;
                g1_2 columnLocals = $composer.m();
                q1.g_2.f.getClass();
                q1.k_2 constructor = q1.f_2.b;
                s0.a_2 columnContent = n0_2.g(w0.i_2.a);
                // When O is true a new node is created with the shared constructor; otherwise f0()
                // is called for the existing node.
                $composer.W();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.f0();
                }
                q1.e_2 setMeasurePolicy = q1.f_2.e;
                k0.d_2.I(columnPolicy, $composer, setMeasurePolicy);
                q1.e_2 setLocals = q1.f_2.d;
                k0.d_2.I(columnLocals, $composer, setLocals);
                q1.e_2 setHash = q1.f_2.f;
                // The hash is written only for a new node or when the value from I() differs from
                // columnHash.
                if ($composer.O || !Intrinsics.areEqual($composer.I(), columnHash)) {
                    org.conscrypt.a_2.n(columnHash, $composer, columnHash, setHash);
                }
                // Runs the column's modifier content. The groups opened above stay open until the
                // u calls near the end of the branch.
                columnContent.f(new w1_2($composer), $composer, zero);
                $composer.T(2058660585);
                w0.l rowModifier = androidx.compose.foundation.layout.a_2.b(y.u_2.a(), 1.0F);
                y.e_2 rowSpacing = new y.e_2(spacing);
                $composer.T(693286680);
                // The inner row uses spacing 10 together with the shared vertical alignment.
                o1.b0_2 rowPolicy = y.g0.a(rowSpacing, verticalAlignment, $composer);
                $composer.T(-1323940314);
                int rowHash = $composer.P;
                g1_2 rowLocals = $composer.m();
                s0.a_2 rowContent = n0_2.g(rowModifier);
                $composer.W();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.f0();
                }
                k0.d_2.I(rowPolicy, $composer, setMeasurePolicy);
                k0.d_2.I(rowLocals, $composer, setLocals);
                if ($composer.O || !Intrinsics.areEqual($composer.I(), rowHash)) {
                    org.conscrypt.a_2.n(rowHash, $composer, rowHash, setHash);
                }
                // Runs the row's content and opens the next group before the children are added.
                androidx.fragment.app.p_2.s($composer, rowContent, $composer, zero, 2058660585);
                // In the narrow layout, the drawer content gets h(140) combined with fill, the
                // flag true, and the values 3456 and 0.
                android.support.v4.media.session.AppUiUtils.showDrawerContent(this.state.section, this.titleStyle, androidx.compose.foundation.layout.a_2.h(140).e(fill),
                        true, $composer, 3456, 0);
                // showStatus receives the artist style and all four button contents, and takes the
                // shared fill modifier.
                android.support.v4.media.session.b_2.showStatus(this.state, this.artistStyle, this.playButtonContent, this.previousButtonContent, this.nextButtonContent, this.shuffleButtonContent, y.h0_2.a().e(fill), $composer, 8);
                // This u call closes the inner row. The u after NowPlaying closes the column, and
                // q(false) ends the branch group.
                org.conscrypt.a_2.u($composer, false, true, false, false);
                // NowPlaying sits in the column below the row and takes the four captured
                // modifiers.
                android.support.v4.media.session.b_2.NowPlaying(this.state, this.headerModifier, this.artworkModifier, this.progressModifier, this.controlsModifier, $composer, 8);
                org.conscrypt.a_2.u($composer, false, true, false, false);
                $composer.q(false);
            }
            else {
                // Wide layout: a single row spaced 18, whose node is created or reused exactly as
                // in the narrow branch.
                $composer.S(-1992990016);
                y.f_2 arrangement = y.i_2.a;
                y.e_2 rowSpacing = new y.e_2(18);
                $composer.T(693286680);
                o1.b0_2 rowPolicy = y.g0.a(rowSpacing, verticalAlignment, $composer);
                $composer.T(-1323940314);
                int rowHash = $composer.P;
                g1_2 rowLocals = $composer.m();
                q1.g_2.f.getClass();
                q1.k_2 constructor = q1.f_2.b;
                s0.a_2 rowContent = n0_2.g(androidx.compose.foundation.layout.a_2.c);
                $composer.W();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.f0();
                }
                k0.d_2.I(rowPolicy, $composer, q1.f_2.e);
                k0.d_2.I(rowLocals, $composer, q1.f_2.d);
                q1.e_2 setHash = q1.f_2.f;
                if ($composer.O || !Intrinsics.areEqual($composer.I(), rowHash)) {
                    org.conscrypt.a_2.n(rowHash, $composer, rowHash, setHash);
                }
                androidx.fragment.app.p_2.s($composer, rowContent, $composer, zero, 2058660585);
                // Here the drawer content is sized with h(168) and receives false, with the values
                // 384 and 8, unlike the narrow branch.
                android.support.v4.media.session.AppUiUtils.showDrawerContent(this.state.section, this.titleStyle, androidx.compose.foundation.layout.a_2.h(168).e(fill),
                        false, $composer, 384, 8);
                android.support.v4.media.session.b_2.showStatus(this.state, this.artistStyle, this.playButtonContent, this.previousButtonContent, this.nextButtonContent, this.shuffleButtonContent, y.h0_2.a().e(fill), $composer, 8);
                // nowPlayingScreen joins the same row, sized with h(300) combined with fill.
                android.support.v4.media.session.b_2.nowPlayingScreen(this.state, this.headerModifier, this.artworkModifier, this.progressModifier, this.controlsModifier,
                        androidx.compose.foundation.layout.a_2.h(300).e(fill), $composer, 196616);
                // Closes the row; q(false) then ends the group opened by S(-1992990016).
                org.conscrypt.a_2.u($composer, false, true, false, false);
                $composer.q(false);
            }
        }
        else {
            // Reached only when the skip test above holds, so nothing is laid out.
            $composer.N();
        }
        return Unit.INSTANCE;
    }

}
