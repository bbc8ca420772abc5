/*
 * Builds one color palette and one set of text styles once, in the static initializer, and shares
 * them with every call to Theme. Theme is a composable entry point. It opens a group keyed
 * -205402206. When the changed bits masked by 11 equal 2 and composer.z() is true, it calls N.
 * Otherwise it passes colors, typography and the caller's content to i0.e_2.b. If composer.s()
 * returns a scope, Theme registers an r0_2 on it, built from the same content and changed flags.
 */
package app.automotive;

import app.dispatch.r0_2;

import k0.j2_2;
import k0.l1_2;

public abstract class AutomotiveTheme {
    public static final i0.a_2 colors;
    public static final i0.y_2 typography;

    static {
        j2_2 themeLocal = i0.c_2.a;
        // Argument order decides which slot each color fills. primaryColor appears three times,
        // and backgroundColor and onBackgroundColor twice each. The remaining slots take j0.a_2
        // constants.
        colors = new i0.a_2(Colors.backgroundColor, Colors.primaryColor, Colors.errorColor, Colors.primaryColor, j0.a_2.c, Colors.onPrimaryColor, Colors.primaryColor, j0.a_2.l, j0.a_2.g, j0.a_2.t, j0.a_2.h, j0.a_2.u, j0.a_2.i, Colors.primaryVariantColor, Colors.onBackgroundColor, Colors.secondaryColor, Colors.onBackgroundColor, Colors.shadowColor, Colors.onSurfaceColor, Colors.backgroundColor, j0.a_2.d, j0.a_2.b, Colors.highlightColor, j0.a_2.e, j0.a_2.a, j0.a_2.f, Colors.dividerColor, j0.a_2.j, j0.a_2.k, j0.a_2.m, j0.a_2.s, j0.a_2.n, j0.a_2.o, j0.a_2.p, j0.a_2.q, j0.a_2.r);
        // Seven styles are given sizes 34, 26, 20, 16, 15, 13 and 12 through la.d_2.v. Letter
        // spacing is passed only to the 34, 26 and 12 styles (-0.8, -0.5 and 0.2); the others pass
        // 0L.
        typography = new i0.y_2(new x1.s_2(la.d_2.v(34), c2.k_2.m, la.d_2.u(-0.8), 16777049), new x1.s_2(la.d_2.v(26), c2.k_2.l, la.d_2.u(-0.5), 16777049), new x1.s_2(la.d_2.v(20), c2.k_2.l, 0L, 16777177), new x1.s_2(la.d_2.v(16), c2.k_2.l, 0L, 16777177), new x1.s_2(la.d_2.v(15), null, 0L, 16777181), new x1.s_2(la.d_2.v(13), null, 0L, 16777181), new x1.s_2(la.d_2.v(12), c2.k_2.k, la.d_2.u(0.2), 16777049), 26923);
    }

    public static final void Theme(final s0.a_2 content, k0.p_2 composer, final int changed) {
        int groupKey = -205402206;
        composer.U(groupKey);
        if ((changed & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            i0.e_2.b(colors, null, typography, content, composer, 3462);
        }
        final l1_2 scope = composer.s();
        if (scope != null) {
            final r0_2 update = new r0_2(content, changed, 1);
            scope.updateScope(update);
        }
    }
}
