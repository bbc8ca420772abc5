package android.support.v4.media.session;

import app.media.k_2;
import app.media.m_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.fragment.app.p_2;

import app.automotive.AutomotiveMix;
import automotive.CarColors;
import app.automotive.NowPlayingState;
import automotive.ShowStatusRestart;

import graphics.x_2;

import com.getcapacitor.v_2;
import g1.e_2;

import h9.e1_2;

import i0.z_2;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import k0.g1_2;
import k0.j2_2;
import k0.l1_2;
import k0.w1_2;

import l8.n_2;

import la.d_2;

import o1.b0_2;
import o1.n0_2;

import q1.f1_2;
import q1.f_2;
import q1.t0_2;

import w0.l;

import x1.s_2;
import media.o_2;

import y8.j_2;

public abstract class b_2 {
    public static boolean fieldFetched;
    public static Field cachedField;
    public static e_2 cachedIcon;

    /**
     * Draws the status notices for the driving, offline and stale-mix flags, in that fixed order,
     * then the one section chosen by nowPlaying.section. The notices do not replace each other:
     * any mix of the three flags shows that many lines above the section.
     */
    public static final void showStatus(NowPlayingState nowPlaying, e1_2 selectCategory, e1_2 playAllFromMix, e1_2 selectPlaylist, e1_2 selectAlbum, e1_2 selectStation, l modifier, k0.p_2 composer, int changed) {
        composer.U(-1235114329);
        y.f_2 topArrangement = y.i_2.a;
        y.e_2 spacing = new y.e_2(10);
        composer.T(-483455358);
        b0_2 measurePolicy = y.t_2.a(spacing, composer);
        composer.T(-1323940314);
        int compositeKeyHash = composer.P;
        g1_2 localMap = composer.m();
        q1.k_2 constructor = f_2.b;
        s0.a_2 content = n0_2.g(modifier);
        // When the composer is inserting, the column node is built from the constructor. Otherwise
        // the existing node is reused and only its measure policy, locals and key hash are pushed
        // again below.
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        k0.d_2.I(measurePolicy, composer, f_2.e);
        k0.d_2.I(localMap, composer, f_2.d);
        q1.e_2 setCompositeKeyHash = f_2.f;
        // The key hash is written on first insert or when the stored value differs from
        // compositeKeyHash, so an unchanged node skips the write.
        if (composer.O || !j_2.a(composer.I(), compositeKeyHash)) {
            org.conscrypt.a_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        content.f(new w1_2(composer), composer, 0);
        composer.T(2058660585);
        // Each S(key) here is closed by a q(false) even when its flag is off. The group structure
        // then stays the same whichever notices show.
        composer.S(1253120073);
        if (nowPlaying.showsDrivingNotice) {
            // The icon is built once and cached.
            e_2 carIcon = ua.b_2.a_3;
            if (carIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.DirectionsCar");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(18.92F, 6.01F);
                path.k(18.72F, 5.42F, 18.16F, 5.0F, 17.5F, 5.0F);
                path.n(-11.0F);
                path.l(-0.66F, 0.0F, -1.21F, 0.42F, -1.42F, 1.01F);
                path.o(3.0F, 12.0F);
                path.v(8.0F);
                path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.n(1.0F);
                path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.v(-1.0F);
                path.n(12.0F);
                path.v(1.0F);
                path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.n(1.0F);
                path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.v(-8.0F);
                path.p(-2.08F, -5.99F);
                path.j();
                path.q(6.5F, 16.0F);
                path.l(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                g1.m_2 pathNode = new g1.m_2(5.67F, 13.0F, 13.0F);
                // nodes is the path's own list, so nodes added straight to it fall between the
                // path calls in call order. Moving an add changes the outline.
                ArrayList nodes = path.h;
                nodes.add(pathNode);
                path.r(1.5F, 0.67F, 1.5F, 1.5F);
                nodes.add(new g1.m_2(7.33F, 16.0F, 16.0F));
                path.j();
                path.q(17.5F, 16.0F);
                path.l(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                path.r(0.67F, -1.5F, 1.5F, -1.5F);
                path.r(1.5F, 0.67F, 1.5F, 1.5F);
                path.r(-0.67F, 1.5F, -1.5F, 1.5F);
                path.j();
                path.q(5.0F, 11.0F);
                path.p(1.5F, -4.5F);
                path.n(11.0F);
                path.o(19.0F, 11.0F);
                path.o(5.0F, 11.0F);
                path.j();
                // The path has to be added to the builder before b() builds the image that gets
                // cached.
                g1.d_2.a(builder, nodes, fill);
                carIcon = builder.b();
                ua.b_2.a_3 = carIcon;
            }
            titleLine(carIcon, "Driving", "Browsing is limited. Park to open the full library.", composer, 432);
        }
        composer.q(false);
        composer.S(1253127431);
        if (nowPlaying.showsOfflineNotice) {
            e_2 cloudOffIcon = s3.c_2.b;
            if (cloudOffIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.CloudOff");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(19.35F, 10.04F);
                path.k(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                path.l(-1.48F, 0.0F, -2.85F, 0.43F, -4.01F, 1.17F);
                path.p(1.46F, 1.46F);
                path.k(10.21F, 6.23F, 11.08F, 6.0F, 12.0F, 6.0F);
                path.l(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                path.v(0.5F);
                g1.j_2 pathNode = new g1.j_2(19.0F);
                ArrayList nodes = path.h;
                nodes.add(pathNode);
                path.l(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                path.l(0.0F, 1.13F, -0.64F, 2.11F, -1.56F, 2.62F);
                path.p(1.45F, 1.45F);
                path.k(23.16F, 18.16F, 24.0F, 16.68F, 24.0F, 15.0F);
                path.l(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                path.j();
                path.q(3.0F, 5.27F);
                path.p(2.75F, 2.74F);
                path.k(2.56F, 8.15F, 0.0F, 10.77F, 0.0F, 14.0F);
                path.l(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.n(11.73F);
                path.p(2.0F, 2.0F);
                path.o(21.0F, 20.73F);
                path.o(4.27F, 4.0F);
                path.o(3.0F, 5.27F);
                path.j();
                path.q(7.73F, 10.0F);
                path.p(8.0F, 8.0F);
                nodes.add(new g1.j_2(6.0F));
                path.l(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                path.r(1.79F, -4.0F, 4.0F, -4.0F);
                path.n(1.73F);
                path.j();
                g1.d_2.a(builder, nodes, fill);
                cloudOffIcon = builder.b();
                s3.c_2.b = cloudOffIcon;
            }
            titleLine(cloudOffIcon, "Offline", "Local and downloaded audio only.", composer, 432);
        }
        composer.q(false);
        composer.S(1253133778);
        if (nowPlaying.showsStaleCarNotice) {
            e_2 refreshIcon = s3.c_2.c;
            if (refreshIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.Refresh");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(17.65F, 6.35F);
                path.k(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                path.l(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                path.r(3.57F, 8.0F, 7.99F, 8.0F);
                path.l(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                path.n(-2.08F);
                path.l(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                path.l(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                path.r(2.69F, -6.0F, 6.0F, -6.0F);
                path.l(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                path.o(13.0F, 11.0F);
                path.n(7.0F);
                g1.s_2 pathNode = new g1.s_2(4.0F);
                ArrayList nodes = path.h;
                nodes.add(pathNode);
                path.p(-2.35F, 2.35F);
                path.j();
                g1.d_2.a(builder, nodes, fill);
                refreshIcon = builder.b();
                s3.c_2.c = refreshIcon;
            }
            titleLine(refreshIcon, "Mix may be out of date", "Open Statocyst on your phone to refresh For you.", composer, 432);
        }
        composer.q(false);
        // Ordinal 0 shows mixes, 1 albums, 2 playlists and 3 stations. Any other value opens and
        // closes an empty group and shows no section.
        int ordinal = nowPlaying.section.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.S(192983863);
                        composer.q(false);
                    } else {
                        composer.S(1253150087);
                        // Bits 16 to 18 of changed (mask 0x70000) are moved down by nine into
                        // 0x380, and 0x46 is always set. For example, 0x70000 >> 9 gives 0x380.
                        stationsSection(nowPlaying, selectStation, composer, changed >> 9 & 0x380 | 0x46);
                        composer.q(false);
                    }
                } else {
                    composer.S(1253147822);
                    // Bits 10 to 12 of changed (0x1C00) are moved into 0x380, because 0x1C00 >> 3
                    // is 0x380.
                    playlistsSection(nowPlaying, selectPlaylist, composer, changed >> 3 & 0x380 | 0x46);
                    composer.q(false);
                }
            } else {
                composer.S(1253145577);
                // Bits 13 to 15 of changed (0xE000) are moved into 0x380, because 0xE000 >> 6 is
                // 0x380.
                albumsSection(nowPlaying, selectAlbum, composer, changed >> 6 & 0x380 | 0x46);
                composer.q(false);
            }
        } else {
            composer.S(1253143060);
            // After the shift left by three, bits 4 to 6 of changed land in 0x380 and bits 7 to 9
            // land in 0x1C00. For example, 0x70 << 3 is 0x380 and 0x380 << 3 is 0x1C00.
            int shifted = changed << 3;
            mixesSection(nowPlaying, selectCategory, playAllFromMix, composer, shifted & 0x1c00 | (0x46 | shifted & 0x380));
            composer.q(false);
        }
        // These calls close, innermost first, the groups and the node opened at the top of the
        // method. q(true) ends the emitted column node.
        composer.q(false);
        composer.q(true);
        composer.q(false);
        composer.q(false);
        // s() gives null when there is no scope to restart. Otherwise the scope keeps every
        // argument so this call can be run again with the same values.
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ShowStatusRestart(nowPlaying, selectCategory, playAllFromMix, selectPlaylist, selectAlbum, selectStation, modifier, changed);
        }
    }

    /**
     * Gives focus to focusTargetNode2 through focusTargetNode. focusTargetNode must be the nearest
     * focus target above the child, or this throws. The branch taken depends on the parent's
     * current focus state.
     */
    public static final boolean requestFocusForChild(m_2 focusTargetNode, m_2 focusTargetNode2) {
        w0.k_2 childNode = focusTargetNode2.h;
        // The ancestor walk needs an attached node, so a detached child fails at once instead of
        // finding nothing.
        if (!childNode.t) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        w0.k_2 ancestor = childNode.l_2;
        androidx.compose.ui.node.a_2 layoutNode = q1.d0_2.y(focusTargetNode2);
        w0.k_2 focusedAncestor;
        w0.k_2 found;
        // Finds the nearest focus target among the child's ancestors.
        search: while (true) {
            focusedAncestor = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // A layout node is skipped as a whole when its combined mask lacks 0x400. Only then
            // are its own nodes walked upward through l_2.
            if ((((w0.k_2) layoutNode.C.f).k & 0x400) != 0) {
                for (; ancestor != null; ancestor = ancestor.l_2) {
                    if ((ancestor.j & 0x400) != 0) {
                        found = ancestor;
                        m0.d_2 stack = null;
                        while (found != null) {
                            if (found instanceof m_2) {
                                break search;
                            }
                            if ((found.j & 0x400) != 0 && found instanceof q1.j_2) {
                                w0.k_2 delegate = ((q1.j_2) found).v_3;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.m) {
                                    if ((delegate.j & 0x400) != 0) {
                                        // A node with exactly one matching delegate is followed
                                        // into that delegate directly. Two or more matching
                                        // delegates go onto the stack and are popped in turn, so
                                        // the first m_2 found wins.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new m0.d_2(new w0.k_2[16]);
                                            }
                                            if (found != null) {
                                                stack.b(found);
                                                found = null;
                                            }
                                            stack.b(delegate);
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
            // After one layout node is used up, the walk carries on from the tail node of its
            // parent layout node. It ends when there is no parent.
            if (layoutNode != null) {
                v_2 nodes = layoutNode.C;
                if (nodes != null) {
                    ancestor = (f1_2) nodes.e;
                    continue;
                }
            }
            ancestor = null;
        }
        // A null result also fails here, so a child with no focus target above it cannot request
        // focus.
        if (!j_2.a(found, focusTargetNode)) {
            throw new IllegalStateException("Non child node cannot request focus.");
        }
        int ordinal = focusTargetNode.r0().ordinal();
        k_2 activeParent = k_2.ActiveParent;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any state ordinal past 3 is rejected by throwing.
                    if (ordinal != 3) {
                        throw new androidx.fragment.app.d_2();
                    }
                    w0.k_2 parentNode = focusTargetNode.h;
                    if (!parentNode.t) {
                        throw new IllegalStateException("visitAncestors called on an unattached node");
                    }
                    w0.k_2 parentAncestor = parentNode.l_2;
                    androidx.compose.ui.node.a_2 parentLayoutNode = q1.d0_2.y(focusTargetNode);
                    // Finds the nearest focus target among the parent's ancestors.
                    searchParent: while (parentLayoutNode != null) {
                        if ((((w0.k_2) parentLayoutNode.C.f).k & 0x400) != 0) {
                            for (; parentAncestor != null; parentAncestor = parentAncestor.l_2) {
                                if ((parentAncestor.j & 0x400) != 0) {
                                    w0.k_2 candidate = parentAncestor;
                                    m0.d_2 stack = null;
                                    while (candidate != null) {
                                        if (candidate instanceof m_2) {
                                            focusedAncestor = candidate;
                                            break searchParent;
                                        }
                                        if ((candidate.j & 0x400) != 0 && candidate instanceof q1.j_2) {
                                            w0.k_2 delegate = ((q1.j_2) candidate).v_3;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.m) {
                                                if ((delegate.j & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        candidate = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new m0.d_2(new w0.k_2[16]);
                                                        }
                                                        if (candidate != null) {
                                                            stack.b(candidate);
                                                            candidate = null;
                                                        }
                                                        stack.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        candidate = q1.d0_2.f(stack);
                                    }
                                }
                            }
                        }
                        parentLayoutNode = parentLayoutNode.p();
                        if (parentLayoutNode != null) {
                            v_2 nodes = parentLayoutNode.C;
                            if (nodes != null) {
                                parentAncestor = (f1_2) nodes.e;
                                continue;
                            }
                        }
                        parentAncestor = null;
                    }
                    m_2 parentTarget = (m_2) focusedAncestor;
                    // With no focus target above, focus is asked of the owner. If that succeeds,
                    // the node is set to Active and the request is retried. If the owner refuses,
                    // the method returns false.
                    if (parentTarget == null) {
                        t0_2 coordinator = focusTargetNode.o;
                        androidx.compose.ui.node.a_2 ownerNode;
                        q1.y0_2 owner;
                        if (coordinator == null || (ownerNode = coordinator.p) == null || (owner = ownerNode.p) == null) {
                            throw new IllegalStateException("Owner not initialized.");
                        }
                        if (owner.requestFocus()) {
                            focusTargetNode.u0(k_2.Active);
                            return requestFocusForChild(focusTargetNode, focusTargetNode2);
                        }
                    }
                    // The parent must first give focus to this node. Only then is the child
                    // request made, and afterwards this node must still be ActiveParent or the
                    // call throws.
                    if (parentTarget != null && requestFocusForChild(parentTarget, focusTargetNode)) {
                        boolean success = requestFocusForChild(focusTargetNode, focusTargetNode2);
                        if (focusTargetNode.r0() != activeParent) {
                            throw new IllegalStateException("Deactivated node is focused");
                        }
                        if (success) {
                            a.a_2.a0(parentTarget);
                        }
                        return success;
                    }
                    return false;
                }
            } else {
                // An ActiveParent must already have a focused child. The child loses focus first,
                // and focusTargetNode2 gets focus only if clearing succeeds.
                if (d_2.q(focusTargetNode) == null) {
                    throw new IllegalArgumentException("ActiveParent with no focused child");
                }
                m_2 activeChild = d_2.q(focusTargetNode);
                if (activeChild != null ? clearFocus(activeChild, false, true) : true) {
                    grantFocus(focusTargetNode2);
                    return true;
                }
            }
            return false;
        }
        // From this state the child gets focus directly and the parent becomes ActiveParent. No
        // other node has to give up focus.
        grantFocus(focusTargetNode2);
        focusTargetNode.u0(activeParent);
        return true;
    }

    public static final void playCard(AutomotiveMix mix, int index, a1.l focusRequester, l modifier, k0.p_2 composer, int changed) {
        Integer zero = 0;
        composer.U(776188256);
        // Gradients repeat every four cards, so index 5 uses the same one as index 1. A negative
        // index gives a negative remainder and falls into the last branch: index -1 gives -1 and
        // looks like index 3.
        int colorIndex = index % 4;
        List colors;
        if (colorIndex != 0) {
            if (colorIndex != 1) {
                if (colorIndex != 2) {
                    c1.p_2[] gradient = new c1.p_2[2];
                    long start = c1.m_2.c(4280889441L);
                    gradient[0] = new c1.p_2(start);
                    long end = c1.m_2.c(4278719270L);
                    gradient[1] = new c1.p_2(end);
                    colors = n_2.o0(gradient);
                } else {
                    c1.p_2[] gradient = new c1.p_2[2];
                    long start = c1.m_2.c(4278459691L);
                    gradient[0] = new c1.p_2(start);
                    long end = c1.m_2.c(4278520344L);
                    gradient[1] = new c1.p_2(end);
                    colors = n_2.o0(gradient);
                }
            } else {
                c1.p_2[] gradient = new c1.p_2[2];
                long start = c1.m_2.c(4282002040L);
                gradient[0] = new c1.p_2(start);
                long end = c1.m_2.c(4278719270L);
                gradient[1] = new c1.p_2(end);
                colors = n_2.o0(gradient);
            }
        } else {
            c1.p_2[] gradient = new c1.p_2[2];
            long start = c1.m_2.c(4278934144L);
            gradient[0] = new c1.p_2(start);
            long end = c1.m_2.c(4278655023L);
            gradient[1] = new c1.p_2(end);
            colors = n_2.o0(gradient);
        }
        float cornerRadius = 18;
        // The clip and the one-unit border use the same corner radius of 18, so the border follows
        // the clipped edge.
        l clipped = z0.d_2.a(modifier, c0.e_2.a(cornerRadius));
        long gradientStart = b1.c_2.b;
        long gradientEnd = b1.c_2.c;
        l cardModifier = androidx.compose.foundation.a_2.d(s3.c_2.g(androidx.compose.foundation.a_2.a(clipped, new x_2(gradientStart, gradientEnd, colors)),
                1, CarColors.cardBorder, c0.e_2.a(cornerRadius)), focusRequester);
        composer.T(733328855);
        b0_2 boxPolicy = o_2.c(w0.a_2.h, false, composer);
        composer.T(-1323940314);
        int boxKeyHash = composer.P;
        g1_2 boxLocals = composer.m();
        q1.k_2 constructor = f_2.b;
        s0.a_2 boxContent = n0_2.g(cardModifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        q1.e_2 setMeasurePolicy = f_2.e;
        k0.d_2.I(boxPolicy, composer, setMeasurePolicy);
        q1.e_2 setLocals = f_2.d;
        k0.d_2.I(boxLocals, composer, setLocals);
        q1.e_2 setKeyHash = f_2.f;
        if (composer.O || !j_2.a(composer.I(), boxKeyHash)) {
            org.conscrypt.a_2.n(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        p_2.s(composer, boxContent, composer, zero, 2058660585);
        FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        ua.b_2.a(fillMaxSize, composer, 54);
        c1.p_2[] scrim = new c1.p_2[2];
        long transparent = c1.p_2.e;
        scrim[0] = new c1.p_2(transparent);
        long scrimColor = c1.m_2.c(3003320079L);
        scrim[1] = new c1.p_2(scrimColor);
        List scrimColors = n_2.o0(scrim);
        long scrimStart = s3.c_2.d(0.0F, 20.0F);
        // The scrim starts 20 units down and has no fixed end, so it runs to the far edge whatever
        // height the card gets.
        long scrimEnd = s3.c_2.d(0.0F, Float.POSITIVE_INFINITY);
        o_2.a(androidx.compose.foundation.a_2.a(fillMaxSize, new x_2(scrimStart, scrimEnd, scrimColors)), composer, 6);
        w0.d_2 textAlignment = w0.a_2.k;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        l textModifier = androidx.compose.foundation.layout.a_2.d(boxScope.a(textAlignment), 14);
        composer.T(-483455358);
        b0_2 columnPolicy = y.t_2.a(y.i_2.b, composer);
        composer.T(-1323940314);
        int columnKeyHash = composer.P;
        g1_2 columnLocals = composer.m();
        s0.a_2 columnContent = n0_2.g(textModifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        k0.d_2.I(columnPolicy, composer, setMeasurePolicy);
        k0.d_2.I(columnLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), columnKeyHash)) {
            org.conscrypt.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        p_2.s(composer, columnContent, composer, zero, 2058660585);
        String title = mix.title;
        j2_2 typography = z_2.a;
        s_2 titleStyle = ((i0.y_2) composer.k(typography)).g;
        i0.x_2.b(title, null, CarColors.titleText, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
        String subtitle = mix.subtitle;
        s_2 subtitleStyle = ((i0.y_2) composer.k(typography)).k;
        i0.x_2.b(subtitle, null, CarColors.subtitleText, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120, 55290);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        // The play button is a circle 38 across, set 12 in from its corner, with the icon 22
        // across centred inside it.
        l buttonModifier = androidx.compose.foundation.a_2.b(z0.d_2.a(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.d(boxScope.a(w0.a_2.i),
                12), 38), c0.e_2.a), c1.m_2.c(2855854591L), c1.m_2.a);
        w0.d_2 buttonAlignment = w0.a_2.j;
        composer.T(733328855);
        b0_2 buttonPolicy = o_2.c(buttonAlignment, false, composer);
        composer.T(-1323940314);
        int buttonKeyHash = composer.P;
        g1_2 buttonLocals = composer.m();
        s0.a_2 buttonContent = n0_2.g(buttonModifier);
        composer.W();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        k0.d_2.I(buttonPolicy, composer, setMeasurePolicy);
        k0.d_2.I(buttonLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), buttonKeyHash)) {
            org.conscrypt.a_2.n(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        buttonContent.f(new w1_2(composer), composer, zero);
        composer.T(2058660585);
        e_2 playIcon = n6.a_2.D();
        // The description includes the mix title, so each card's button reads differently when
        // spoken.
        String description = "Play ".concat(mix.title);
        long tint = CarColors.playTint;
        i0.j_2.b(playIcon, description, androidx.compose.foundation.layout.a_2.g(w0.i_2.a, 22), tint, composer, 3456);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        composer.q(false);
        composer.q(true);
        composer.q(false);
        composer.q(false);
        l1_2 scope = composer.s();
        if (scope != null) {
            // As above, the scope keeps every argument so the card can be drawn again alone.
            scope.d = new a0.t_2(mix, index, focusRequester, modifier, changed);
        }
    }
}
