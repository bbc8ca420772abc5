package android.support.v4.media.session;

import app.dispatch.p0_2;
import app.media.k_2;
import app.media.m_2;
import androidx.fragment.app.p_2;
import com.getcapacitor.v_2;
import g1.e_2;
import i0.z_2;
import java.util.List;
import java.util.Locale;
import k0.g1_2;
import k0.j2_2;
import k0.l1_2;
import k0.w1_2;
import l8.n_2;
import la.d_2;
import o1.b0_2;
import o1.n0_2;
import playback.QueueSnapshotListener;
import q1.f1_2;
import q1.f_2;
import q1.t0_2;
import ui.IconLabelRecompose;
import app.automotive.NowPlayingState;
import ui.Palette;
import ui.ProgressBarRecompose;
import w0.l;
import x1.s_2;
import media.g0;
import media.o_2;
import y8.j_2;

/**
 * Composables for the media screens plus focus-request helpers. Each composable ends by storing an
 * object built from its arguments and $changed in endRestartGroup.d.
 */
public abstract class b_2 {
    public static boolean primaryFlag;
    public static boolean secondaryFlag;

    public static final void iconLabel(String label, e_2 icon, boolean selected, x8.a_2 _onClick, k0.p_2 $composer, int $changed) {
        $composer.U(446732940);
        // label is never passed to f(), so its bits come only from $changed. Every other parameter
        // adds a high value when the composer reports a change and a low one otherwise, e.g. 32 or
        // 16 for icon.
        int $dirty = $changed | ($composer.f(icon) ? 32 : 16) | ($composer.g(selected) ? 256 : 128) | ($composer.h(_onClick) ? 2048 : 1024);
        // The body is skipped only when the masked bits equal 1170 (1024|128|16|2, the low value
        // of each checked parameter) and z() also returns true.
        if (($dirty & 5851) == 1170 && $composer.z()) {
            $composer.N();
        } else {
            w0.i_2 companion = w0.i_2.a;
            l r0 = androidx.compose.foundation.layout.a_2.b(companion, 1.0f);
            float f2 = (float) 12;
            // The same radius of 12 goes to both the clipped shape and the border shape. The same
            // selected test picks both the fill and the border color, so change these together.
            l clip = androidx.compose.foundation.a_2.d(s3.c_2.g(androidx.compose.foundation.a_2.b(z0.d_2.a(r0, c0.e_2.a(f2)), selected ? c1.m_2.b(305717759) : c1.p_2.e, c1.m_2.a), 1, selected ? Palette.accentBorder : c1.p_2.e, c0.e_2.a(f2)), _onClick);
            float f3 = (float) 8;
            l r0$iv = androidx.compose.foundation.layout.a_2.e(clip, f3, 9);
            w0.c_2 centerVertically = w0.a_2.m;
            y.f_2 arrangement = y.i_2.a;
            y.e_2 r1$iv = new y.e_2(f3);
            $composer.T(693286680);
            b0_2 rowMeasurePolicy = g0.a(r1$iv, centerVertically, $composer);
            $composer.T(-1323940314);
            int $changed$iv$iv$iv$iv = $composer.P;
            g1_2 currentCompositionLocalMap$iv$iv$iv$iv = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory$iv$iv$iv$iv = f_2.b;
            s0.a_2 materializerOf$iv = n0_2.g(r0$iv);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory$iv$iv$iv$iv);
            } else {
                $composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy, $composer, f_2.e);
            k0.d_2.I(currentCompositionLocalMap$iv$iv$iv$iv, $composer, f_2.d);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !j_2.a($composer.I(), Integer.valueOf($changed$iv$iv$iv$iv))) {
                org.conscrypt.a_2.n($changed$iv$iv$iv$iv, $composer, $changed$iv$iv$iv$iv, setCompositeKeyHash);
            }
            materializerOf$iv.f(new w1_2($composer), $composer, 0);
            $composer.T(2058660585);
            long tint = selected ? Palette.accent : Palette.textMuted;
            // (($dirty >> 3) & 14) moves icon's bits into the first-argument position: 32 >> 3 is
            // 4.
            i0.j_2.b(icon, null, androidx.compose.foundation.layout.a_2.g(companion, 20), tint, $composer, (($dirty >> 3) & 14) | 432);
            s_2 style = ((i0.y_2) $composer.k(z_2.a)).j;
            i0.x_2.b(label, null, selected ? Palette.accent : Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, style, $composer, 6, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            // The original $changed is stored here, not $dirty.
            endRestartGroup.d = new IconLabelRecompose(label, icon, selected, _onClick, $changed);
        }
    }

    public static final void radioScreen(NowPlayingState state, QueueSnapshotListener onAction, k0.p_2 $composer, int $changed) {
        $composer.U(376379762);
        boolean drivingMode = state.drivingMode;
        List seeds = state.seeds;
        // In driving mode the list is N0(seeds, 6), and the card text reports actions.size(). The
        // number shown is therefore that of the cut list, not of all seeds.
        List actions = drivingMode ? l8.m_2.N0(seeds, 6) : seeds;
        labeledCard("Radio", "Start from a song", state.drivingMode ? p_2.f(actions.size(), "Showing first ", " while driving") : "A local radio from your recent plays and favorites", $composer, 54);
        // An empty list shows emptyState in place of MixList. Each branch opens with its own key
        // in S and closes with q(false).
        if (actions.isEmpty()) {
            $composer.S(563361982);
            emptyState("No seeds yet", "Play or favorite a song to start a radio.", $composer, 54);
            $composer.q(false);
        } else {
            $composer.S(563453246);
            MixList(actions, onAction, y.u_2.a(), true, $composer, (($changed >> 3) & 112) | 3080, 0);
            $composer.q(false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k0.u_2(state, onAction, $changed, 5);
        }
    }

    public static final void labeledCard(String title, String subtitle, String body, k0.p_2 $composer, int $changed) {
        $composer.U(1722561877);
        int $dirty;
        // Only body is compared through f(), and only when the caller left the 896 bits clear.
        // title and subtitle rely on $changed alone.
        if (($changed & 896) == 0) {
            $dirty = ($composer.f(body) ? 256 : 128) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 731) == 146 && $composer.z()) {
            $composer.N();
        } else {
            $composer.T(-483455358);
            b0_2 columnMeasurePolicy = y.t_2.a(y.i_2.b, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash = $composer.P;
            g1_2 currentCompositionLocalMap = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory = f_2.b;
            s0.a_2 materializer = n0_2.g(w0.i_2.a);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            k0.d_2.I(columnMeasurePolicy, $composer, f_2.e);
            k0.d_2.I(currentCompositionLocalMap, $composer, f_2.d);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !j_2.a($composer.I(), Integer.valueOf(currentCompositeKeyHash))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializer.f(new w1_2($composer), $composer, 0);
            $composer.T(2058660585);
            // Locale.ROOT keeps the upper-casing independent of the device language. For example,
            // "i" becomes "I" even under a Turkish locale.
            String upperCase = title.toUpperCase(Locale.ROOT);
            j_2.d(upperCase, "toUpperCase(...)");
            j2_2 localTypography = z_2.a;
            s_2 labelStyle = ((i0.y_2) $composer.k(localTypography)).m;
            i0.x_2.b(upperCase, null, Palette.accent, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, $composer, 384, 0, 65530);
            s_2 subtitleStyle = ((i0.y_2) $composer.k(localTypography)).e;
            i0.x_2.b(subtitle, null, Palette.textPrimary, 0L, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, $composer, 390, 0, 65530);
            s_2 bodyStyle = ((i0.y_2) $composer.k(localTypography)).k;
            // body's change bit 256 becomes 4 through >> 6, matching the first argument of this
            // call.
            i0.x_2.b(body, null, Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, $composer, (($dirty >> 6) & 14) | 384, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new p0_2($changed, 3, title, subtitle, body);
        }
    }

    public static final void progressBar(long position, long duration, k0.p_2 $composer, int $changed) {
        Integer zero = 0;
        $composer.U(658323128);
        if ((($changed | ($composer.e(position) ? 4 : 2) | ($composer.e(duration) ? 32 : 16)) & 91) == 18 && $composer.z()) {
            $composer.N();
        } else {
            float progress = 0.0f;
            // With a zero or negative duration, progress stays 0, so no division by zero or NaN
            // reaches the bar width. Example: position 90000 and duration 180000 give 0.5. A
            // position past the duration gives a ratio above 1, which goes through the 0.0 and 1.0
            // bounds.
            if (duration > 0L) {
                progress = a9.a_2.l((float) position / duration, 0.0f, 1.0f);
            }
            y.f_2 arrangement = y.i_2.a;
            float f2 = (float) 4;
            y.e_2 spacing = new y.e_2(f2);
            $composer.T(-483455358);
            b0_2 columnMeasurePolicy = y.t_2.a(spacing, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash = $composer.P;
            g1_2 currentCompositionLocalMap = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory = f_2.b;
            w0.i_2 companion = w0.i_2.a;
            s0.a_2 materializer = n0_2.g(companion);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            q1.e_2 setMeasurePolicy = f_2.e;
            k0.d_2.I(columnMeasurePolicy, $composer, setMeasurePolicy);
            q1.e_2 setCompositionLocalMap = f_2.d;
            k0.d_2.I(currentCompositionLocalMap, $composer, setCompositionLocalMap);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !j_2.a($composer.I(), Integer.valueOf(currentCompositeKeyHash))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash, $composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            p_2.s($composer, materializer, $composer, zero, 2058660585);
            l track = androidx.compose.foundation.a_2.b(z0.d_2.a(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.b(companion, 1.0f), f2), c0.e_2.a(2)), c1.m_2.b(865388031), c1.m_2.a);
            $composer.T(733328855);
            b0_2 boxMeasurePolicy = o_2.c(w0.a_2.h, false, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash2 = $composer.P;
            g1_2 currentCompositionLocalMap2 = $composer.m();
            s0.a_2 materializer2 = n0_2.g(track);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            k0.d_2.I(boxMeasurePolicy, $composer, setMeasurePolicy);
            k0.d_2.I(currentCompositionLocalMap2, $composer, setCompositionLocalMap);
            if ($composer.O || !j_2.a($composer.I(), Integer.valueOf(currentCompositeKeyHash2))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash2, $composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            p_2.s($composer, materializer2, $composer, zero, 2058660585);
            // progress is the share of the full width that is filled with the accent-to-accentEnd
            // gradient.
            l filled = androidx.compose.foundation.layout.a_2.b(companion, progress).e(androidx.compose.foundation.layout.a_2.b);
            c1.p_2[] gradientColors = new c1.p_2[2];
            long startColor = Palette.accent;
            gradientColors[0] = new c1.p_2(startColor);
            long endColor = Palette.accentEnd;
            gradientColors[1] = new c1.p_2(endColor);
            o_2.a(androidx.compose.foundation.a_2.a(filled, a4.p_2.A(n_2.o0(gradientColors))), $composer, 0);
            // These four calls close what the nested box opened above, and they must stay matched
            // with that opening sequence.
            $composer.q(false);
            $composer.q(true);
            $composer.q(false);
            $composer.q(false);
            l r2 = androidx.compose.foundation.layout.a_2.b(companion, 1.0f);
            y.b_2 spaceBetween = y.i_2.d;
            $composer.T(693286680);
            b0_2 rowMeasurePolicy = g0.a(spaceBetween, w0.a_2.l, $composer);
            $composer.T(-1323940314);
            int currentCompositeKeyHash3 = $composer.P;
            g1_2 currentCompositionLocalMap3 = $composer.m();
            s0.a_2 materializer3 = n0_2.g(r2);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy, $composer, setMeasurePolicy);
            k0.d_2.I(currentCompositionLocalMap3, $composer, setCompositionLocalMap);
            if ($composer.O || !j_2.a($composer.I(), Integer.valueOf(currentCompositeKeyHash3))) {
                org.conscrypt.a_2.n(currentCompositeKeyHash3, $composer, currentCompositeKeyHash3, setCompositeKeyHash);
            }
            p_2.s($composer, materializer3, $composer, zero, 2058660585);
            String positionText = formatDuration(position);
            j2_2 localTypography = z_2.a;
            s_2 timeStyle = ((i0.y_2) $composer.k(localTypography)).m;
            long timeColor = Palette.textMuted;
            i0.x_2.b(positionText, null, timeColor, 0L, null, 0L, 0L, 0, false, 0, 0, timeStyle, $composer, 384, 0, 65530);
            i0.x_2.b(formatDuration(duration), null, timeColor, 0L, null, 0L, 0L, 0, false, 0, 0, ((i0.y_2) $composer.k(localTypography)).m, $composer, 384, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProgressBarRecompose($changed, position, duration);
        }
    }

    public static final boolean hasRequestBody(String method) {
        j_2.e(method, "method");
        // Only the exact upper-case strings "GET" and "HEAD" return false. "get", "OPTIONS" or any
        // unknown method returns true.
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    public static final int focusedChildStatus(m_2 fn) {
        int ordinal = fn.r0().ordinal();
        // Ordinals 0 and 3 return 1, ordinal 2 returns 2, and any ordinal past 3 throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 2;
                }
                if (ordinal != 3) {
                    throw new androidx.fragment.app.d_2();
                }
            } else {
                m_2 child = d_2.q(fn);
                if (child == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                // A 1 from the child is treated like 0, and either way this branch ends in 1, so
                // only a 2 is passed up. Example: a chain of ordinal-1 nodes ending in an
                // ordinal-2 node returns 2 at every level.
                int status = focusedChildStatus(child);
                if (status == 1) {
                    status = 0;
                }
                if (status != 0) {
                    return status;
                }
                // Guards against re-entering while the focus properties are being read.
                if (!fn.u) {
                    fn.u = true;
                    try {
                        fn.q0().k.getClass();
                        a1.i_2 b2 = a1.i_2.b;
                    } finally {
                        fn.u = false;
                    }
                    return 1;
                }
            }
        }
        return 1;
    }

    public static final void clearFocusState(m_2 fn) {
        // v is set before the read and cleared in finally, so an exception while reading q0().j
        // still leaves it false. A call made while v is set returns at once and does nothing.
        if (!fn.v) {
            fn.v = true;
            try {
                fn.q0().j.getClass();
                a1.i_2 b2 = a1.i_2.b;
            } finally {
                fn.v = false;
            }
            return;
        }
    }

    public static final int requestFocusStatus(m_2 fn) {
        int ordinal = fn.r0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                m_2 child = d_2.q(fn);
                if (child == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                return focusedChildStatus(child);
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new androidx.fragment.app.d_2();
                }
                w0.k_2 node = fn.h;
                if (!node.t) {
                    throw new IllegalStateException("visitAncestors called on an unattached node");
                }
                // Walk up the ancestors to the nearest focus target.
                w0.k_2 current = node.l_2;
                androidx.compose.ui.node.a_2 layoutNode = q1.d0_2.y(fn);
                int status;
                w0.k_2 found;
                l1: while (true) {
                    status = 0;
                    found = null;
                    if (layoutNode == null) {
                        break;
                    }
                    // The 0x400 bit is tested on k of the chain's head first. A layout node whose
                    // chain has that bit clear is skipped whole, before any of its nodes is
                    // visited one by one.
                    if ((((w0.k_2) layoutNode.C.f).k & 0x400) != 0) {
                        for (; current != null; current = current.l_2) {
                            if ((current.j & 0x400) != 0) {
                                found = current;
                                m0.d_2 stack = null;
                                while (found != null) {
                                    if (found instanceof m_2) {
                                        break l1;
                                    }
                                    if ((found.j & 0x400) != 0 && found instanceof q1.j_2) {
                                        w0.k_2 child = ((q1.j_2) found).v_3;
                                        int count = 0;
                                        for (; child != null; child = child.m) {
                                            if ((child.j & 0x400) != 0) {
                                                // A single matching child simply replaces found and
                                                // the loop continues, with nothing allocated. Only
                                                // from the second match on are found and each child
                                                // pushed onto stack, whose first array holds 16
                                                // entries.
                                                if (++count == 1) {
                                                    found = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new m0.d_2(new w0.k_2[16]);
                                                    }
                                                    if (found != null) {
                                                        stack.b(found);
                                                        found = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // When no child matched, or after several were pushed, the
                                    // next candidate comes from q1.d0_2.f(stack). stack is still
                                    // null if nothing was ever pushed.
                                    found = q1.d0_2.f(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.p();
                    if (layoutNode != null) {
                        v_2 nodes = layoutNode.C;
                        if (nodes != null) {
                            current = (f1_2) nodes.e;
                            continue;
                        }
                    }
                    current = null;
                }
                m_2 parent = (m_2) found;
                if (parent == null) {
                    return 1;
                }
                // For the found parent, ordinal 0 clears it and yields 1, ordinals 1 and 3
                // recurse, and 2 yields 2. Any other ordinal throws.
                int parentOrdinal = parent.r0().ordinal();
                if (parentOrdinal != 0) {
                    if (parentOrdinal != 1) {
                        if (parentOrdinal != 2) {
                            if (parentOrdinal != 3) {
                                throw new androidx.fragment.app.d_2();
                            }
                            // A 1 from the parent is folded into 0, so both 0 and 1 end in
                            // clearFocusState(parent) and a return of 1. Only 2 is passed on.
                            int parentStatus = requestFocusStatus(parent);
                            if (parentStatus != 1) {
                                status = parentStatus;
                            }
                            if (status == 0) {
                                clearFocusState(parent);
                                return 1;
                            }
                            return status;
                        }
                        return 2;
                    }
                    return requestFocusStatus(parent);
                }
                clearFocusState(parent);
                return 1;
            }
        }
        return 1;
    }

    public static final boolean tryRequestFocus(m_2 fn) {
        int ordinal = fn.r0().ordinal();
        boolean z = true;
        // Ordinals 0 and 2 leave z true, so the method returns true and calls a0(fn) without
        // making any request.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new androidx.fragment.app.d_2();
                    }
                    w0.k_2 node = fn.h;
                    if (!node.t) {
                        throw new IllegalStateException("visitAncestors called on an unattached node");
                    }
                    // Walk up the ancestors to the nearest focus target.
                    w0.k_2 current = node.l_2;
                    androidx.compose.ui.node.a_2 layoutNode = q1.d0_2.y(fn);
                    w0.k_2 found;
                    l1: while (true) {
                        found = null;
                        if (layoutNode == null) {
                            break;
                        }
                        if ((((w0.k_2) layoutNode.C.f).k & 0x400) != 0) {
                            for (; current != null; current = current.l_2) {
                                if ((current.j & 0x400) != 0) {
                                    found = current;
                                    m0.d_2 stack = null;
                                    while (found != null) {
                                        if (found instanceof m_2) {
                                            break l1;
                                        }
                                        if ((found.j & 0x400) != 0 && found instanceof q1.j_2) {
                                            w0.k_2 child = ((q1.j_2) found).v_3;
                                            int count = 0;
                                            for (; child != null; child = child.m) {
                                                if ((child.j & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new m0.d_2(new w0.k_2[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.b(found);
                                                            found = null;
                                                        }
                                                        stack.b(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = q1.d0_2.f(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.p();
                        if (layoutNode != null) {
                            v_2 nodes = layoutNode.C;
                            if (nodes != null) {
                                current = (f1_2) nodes.e;
                                continue;
                            }
                        }
                        current = null;
                    }
                    m_2 parent = (m_2) found;
                    if (parent != null) {
                        k_2 previousState = parent.r0();
                        z = requestChildFocus(parent, fn);
                        // a0(parent) runs only when requestChildFocus succeeded and the parent's
                        // r0() state changed. fn itself gets a0 further down whenever z is true.
                        if (z && previousState != parent.r0()) {
                            a.a_2.a0(parent);
                        }
                    } else {
                        t0_2 coordinator = fn.o;
                        androidx.compose.ui.node.a_2 ownerNode;
                        q1.y0_2 owner;
                        // Without a parent focus target, fn takes focus only if the owner's
                        // requestFocus() returns true. A missing coordinator, layout node or owner
                        // throws instead of returning false.
                        if (coordinator == null || (ownerNode = coordinator.p) == null || (owner = ownerNode.p) == null) {
                            throw new IllegalStateException("Owner not initialized.");
                        }
                        if (owner.requestFocus()) {
                            applyFocus(fn);
                        } else {
                            z = false;
                        }
                    }
                }
            } else {
                m_2 child = d_2.q(fn);
                // With ordinal 1 and no focused child, focus is applied at once. With a child,
                // canTakeFocus(child, false, true) must return true first.
                if (child != null ? canTakeFocus(child, false, true) : true) {
                    applyFocus(fn);
                } else {
                    z = false;
                }
            }
        }
        if (z) {
            a.a_2.a0(fn);
        }
        return z;
    }

    public static final void uppercaseLabel(String label, String sub, k0.p_2 $composer, int $changed) {
        $composer.U(1718964150);
        int $dirty;
        // Only sub is compared through f(), and only when the 112 bits of $changed are clear.
        // label relies on $changed alone, and sub's 32 becomes 4 through >> 3 at its text call.
        if (($changed & 112) == 0) {
            $dirty = $changed | ($composer.f(sub) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 91) == 18 && $composer.z()) {
            $composer.N();
        } else {
            l r0$iv = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.b(w0.i_2.a, 1.0f), 2);
            y.b_2 arrangement = y.i_2.d;
            w0.c_2 verticalAlignment = w0.a_2.m;
            $composer.T(693286680);
            b0_2 rowMeasurePolicy$iv = g0.a(arrangement, verticalAlignment, $composer);
            $composer.T(-1323940314);
            int $changed$iv$iv$iv$iv = $composer.P;
            g1_2 currentCompositionLocalMap$iv$iv$iv$iv = $composer.m();
            q1.g_2.f.getClass();
            q1.k_2 factory$iv$iv$iv$iv = f_2.b;
            s0.a_2 materializerOf$iv = n0_2.g(r0$iv);
            $composer.W();
            if ($composer.O) {
                $composer.l(factory$iv$iv$iv$iv);
            } else {
                $composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy$iv, $composer, f_2.e);
            k0.d_2.I(currentCompositionLocalMap$iv$iv$iv$iv, $composer, f_2.d);
            q1.e_2 setCompositeKeyHash = f_2.f;
            if ($composer.O || !j_2.a($composer.I(), Integer.valueOf($changed$iv$iv$iv$iv))) {
                org.conscrypt.a_2.n($changed$iv$iv$iv$iv, $composer, $changed$iv$iv$iv$iv, setCompositeKeyHash);
            }
            materializerOf$iv.f(new w1_2($composer), $composer, 0);
            $composer.T(2058660585);
            // Locale.ROOT makes the result the same on every device language, as in labeledCard.
            String upperCase = label.toUpperCase(Locale.ROOT);
            j_2.d(upperCase, "toUpperCase(...)");
            j2_2 localTypography = z_2.a;
            s_2 labelStyle = ((i0.y_2) $composer.k(localTypography)).m;
            i0.x_2.b(upperCase, null, Palette.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, $composer, 384, 0, 65530);
            s_2 subStyle = ((i0.y_2) $composer.k(localTypography)).m;
            i0.x_2.b(sub, null, Palette.textMuted, 0L, null, 0L, 0L, 0, false, 0, 0, subStyle, $composer, (($dirty >> 3) & 14) | 384, 0, 65530);
            org.conscrypt.a_2.u($composer, false, true, false, false);
        }
        l1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new k0.u_2(label, sub, $changed, 7);
        }
    }
}
