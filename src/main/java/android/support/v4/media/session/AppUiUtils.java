/*
 * Draws Compose rows and the drawer for the automotive screens, and holds a few small standalone
 * helpers. showMediaItem and showItemDetails each emit one clickable track row, and
 * showDrawerContent emits a drawer panel with four tab entries whose TabSelectAction callbacks are
 * kept in composer slots. All three follow the same emit sequence for every layout node, then hand
 * a lambda with their original arguments to the scope from composer.s(). Two drawer icons are
 * built on first use and cached in statics (sHomeIcon and d_2.a) shared by every later call. The
 * remaining helpers start a coroutine, split a packed long, force a Bundle to unparcel, compare
 * runtime classes, build index messages and check arguments.
 */
package android.support.v4.media.session;
import app.dispatch.SwitchLambda2;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import androidx.fragment.app.p_2;

import app.automotive.AutomotiveTrack;
import app.automotive.Palette;
import runtime.SectionLambda;
import app.automotive.AutomotiveRecent;
import app.automotive.SectionContent;
import app.automotive.HomeTab;
import app.automotive.TabSelectAction;

import g1.e_2;

import h9.e1_2;

import i0.z_2;
import java.util.ArrayList;
import java.util.List;
import k0.g1_2;
import k0.j2_2;
import k0.l1_2;


import la.d_2;

import o1.b0_2;
import o1.n0_2;
import q1.f_2;

import w0.l;

import x1.s_2;

import media.g0;
import media.h0_2;
import media.j0_2;
import media.o_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// Static helpers: Compose UI for the automotive screens, bundle unparcelling and argument checks.
public abstract class AppUiUtils {
    public static boolean flag;
    /**
     * Null until showDrawerContent first builds the home icon; after that every drawer composition
     * reuses the same instance.
     */
    public static e_2 sHomeIcon;

    // Row with artwork, title and subtitle, the relative play time and a play icon.
    public static final void showMediaItem(AutomotiveRecent recent, x8.a_2 onClick, k0.p_2 composer, int changed) {
        Integer zero = 0;
        composer.U(-1111253116);
        int dirty;
        // When the caller left the recent slot (0xe) zero, composer.f decides it: 4 if it returns
        // true, 2 otherwise. onClick is filled the same way in the 0x70 slot with 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.f(recent) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // composer.N() replaces the body only when the masked bits equal 18 and composer.z() is
        // true. Example: changed 0 with composer.f and composer.h both false gives 2 | 16 = 18,
        // and 18 & 0x5b = 18. With composer.f true, dirty is 4 | 16 = 20, which masks to 16, so
        // the row is emitted.
        if ((((changed & 0x70) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.z()) {
            composer.N();
        } else {
            w0.i_2 modifierCompanion = w0.i_2.a;
            // The row modifier is built from the companion with 1.0F, a rounded shape of 12,
            // onClick, then 8 and 6. onClick is wired into the row only here.
            l rowModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.d(z0.d_2.a(androidx.compose.foundation.layout.a_2.b(modifierCompanion,
                    1.0F), c0.e_2.a(12)), onClick), 8, 6);
            w0.c_2 centerVertically = w0.a_2.m;
            y.f_2 defaultArrangement = y.i_2.a;
            float spacing = 10;
            y.e_2 rowArrangement = new y.e_2(spacing);
            composer.T(693286680);
            b0_2 rowPolicy = g0.a(rowArrangement, centerVertically, composer);
            composer.T(-1323940314);
            // Every layout node follows one sequence. It reads composer.P as the hash and
            // composer.m() as the locals. It then calls composer.l with the node constructor when
            // composer.O is true, or composer.f0() otherwise. Last it writes the policy, the
            // locals and, when composer.O is true or the stored value differs, the hash.
            int rowHash = composer.P;
            g1_2 rowLocals = composer.m();
            q1.g_2.f.getClass();
            q1.k_2 nodeConstructor = f_2.b;
            s0.a_2 rowContent = n0_2.g(rowModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            q1.e_2 setPolicy = f_2.e;
            k0.d_2.I(rowPolicy, composer, setPolicy);
            q1.e_2 setLocals = f_2.d;
            k0.d_2.I(rowLocals, composer, setLocals);
            q1.e_2 setHash = f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                org.conscrypt.a_2.n(rowHash, composer, rowHash, setHash);
            }
            p_2.s(composer, rowContent, composer, zero, 2058660585);
            AutomotiveTrack item = recent.track;
            // The artwork comes first, at size 44, with the same spacing value of 10 that
            // separates the row's children.
            b_2.drawTitleBar(item.artUri, 44, spacing, composer, 432);
            // The column that holds title and artist takes its modifier from h0_2.a() rather than
            // from the companion.
            l columnModifier = h0_2.a();
            composer.T(-483455358);
            b0_2 columnPolicy = y.t_2.a(y.i_2.b, composer);
            composer.T(-1323940314);
            int columnHash = composer.P;
            g1_2 columnLocals = composer.m();
            s0.a_2 columnContent = n0_2.g(columnModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            k0.d_2.I(columnPolicy, composer, setPolicy);
            k0.d_2.I(columnLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                org.conscrypt.a_2.n(columnHash, composer, columnHash, setHash);
            }
            p_2.s(composer, columnContent, composer, zero, 2058660585);
            String title = item.title;
            j2_2 typographyKey = z_2.a;
            s_2 titleStyle = ((i0.y_2) composer.k(typographyKey)).h;
            i0.x_2.b(title, null, Palette.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
            String subtitle = item.artist;
            s_2 subtitleStyle = ((i0.y_2) composer.k(typographyKey)).k;
            i0.x_2.b(subtitle, null, Palette.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120, 55290);
            // This org.conscrypt.a_2.u call follows the title and artist, so the time caption and
            // the play icon below are emitted after the column's contents.
            org.conscrypt.a_2.u(composer, false, true, false, false);
            // Measures from recent.playedAt to the current clock with a minimum resolution of
            // 60000 ms, so the text counts whole minutes or larger units. It is recomputed on
            // every composition that reaches this line.
            String playedAgo = DateUtils.getRelativeTimeSpanString(recent.playedAt, System.currentTimeMillis(), 60000L, 262144).toString();
            s_2 captionStyle = ((i0.y_2) composer.k(typographyKey)).m;
            i0.x_2.b(playedAgo, null, Palette.textTertiary, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
            e_2 playIcon = n6.a_2.D();
            String playDescription = p_2.v("Play ", item.title);
            long accent = Palette.accent;
            i0.j_2.b(playIcon, playDescription, androidx.compose.foundation.layout.a_2.g(modifierCompanion, 22), accent, composer, 3456);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        // composer.s() may return null. When a scope exists it gets a SectionLambda holding
        // recent, onClick and the original changed value, not dirty.
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.updateScope(new SectionLambda(recent, onClick, changed, 6));
        }
    }

    /**
     * d_2.i combines block, receiver and completion, and d_2.w turns the result into the
     * continuation handed to m9.a_2.h with Unit. Any Throwable on the way is first passed, wrapped
     * by d_2.j, to completion.resumeWith and then rethrown, so both the completion and the caller
     * see the failure.
     */
    public static void startCoroutine(x8.e_2 block, h9.a_2 receiver, h9.a_2 completion) {
        try {
            kotlin.coroutines.Continuation continuation = d_2.w(d_2.i(receiver, completion, block));
            m9.a_2.h(Unit.INSTANCE, continuation);
            return;
        } catch (Throwable error) {
            completion.resumeWith(d_2.j(error));
            throw error;
        }
    }

    // Drawer: app header, the tab entries and a footer line.
    public static final void showDrawerContent(HomeTab selectedTab, e1_2 tabState, l modifier, boolean compact, k0.p_2 composer, int changed, int defaults) {
        Integer zero = 0;
        composer.U(29032363);
        int dirty;
        // There are four parameter slots: selectedTab (0xe: 4 or 2), tabState (0x70: 32 or 16),
        // modifier (0x380: 256 or 128) and compact (0x1c00: 2048 or 1024). Each is filled from the
        // composer only when the caller left that slot zero.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(selectedTab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(tabState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults marks compact as omitted. Its slot then gets 0xc00, whose 1024 bit
        // satisfies the check below, and compact is forced to false before use.
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(compact) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, the low state for all four slots. Example: changed 0,
        // defaults 8 and every composer check false give 2 | 16 | 128 | 0xc00 = 3218. Then 3218 &
        // 0x16db = 1170, so composer.z() alone decides.
        if ((dirty & 0x16db) == 1170 && composer.z()) {
            composer.N();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            float cornerRadius = 22;
            // The caller's modifier gets a rounded shape of radius 22 and Palette.panelBackground,
            // then s3.c_2.g with 1, Palette.cardBorder and a shape of the same radius, then 14.
            // The children are spaced by 6.
            l drawerModifier = androidx.compose.foundation.layout.a_2.d(s3.c_2.g(androidx.compose.foundation.a_2.b(z0.d_2.a(modifier,
                    c0.e_2.a(cornerRadius)), Palette.panelBackground, c1.m_2.a), 1, Palette.cardBorder, c0.e_2.a(cornerRadius)), 14);
            y.f_2 defaultArrangement = y.i_2.a;
            y.e_2 columnArrangement = new y.e_2(6);
            composer.T(-483455358);
            b0_2 columnPolicy = y.t_2.a(columnArrangement, composer);
            composer.T(-1323940314);
            int columnHash = composer.P;
            g1_2 columnLocals = composer.m();
            q1.g_2.f.getClass();
            q1.k_2 nodeConstructor = f_2.b;
            s0.a_2 columnContent = n0_2.g(drawerModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            q1.e_2 setPolicy = f_2.e;
            k0.d_2.I(columnPolicy, composer, setPolicy);
            q1.e_2 setLocals = f_2.d;
            k0.d_2.I(columnLocals, composer, setLocals);
            q1.e_2 setHash = f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                org.conscrypt.a_2.n(columnHash, composer, columnHash, setHash);
            }
            p_2.s(composer, columnContent, composer, zero, 2058660585);
            // The header row holds the gradient badge, then a column with the app name and an
            // optional tagline, spaced by 10.
            w0.c_2 centerVertically = w0.a_2.m;
            y.e_2 rowArrangement = new y.e_2(10);
            composer.T(693286680);
            b0_2 rowPolicy = g0.a(rowArrangement, centerVertically, composer);
            composer.T(-1323940314);
            int rowHash = composer.P;
            g1_2 rowLocals = composer.m();
            w0.i_2 modifierCompanion = w0.i_2.a;
            s0.a_2 rowContent = n0_2.g(modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            k0.d_2.I(rowPolicy, composer, setPolicy);
            k0.d_2.I(rowLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                org.conscrypt.a_2.n(rowHash, composer, rowHash, setHash);
            }
            p_2.s(composer, rowContent, composer, zero, 2058660585);
            l badgeShape = z0.d_2.a(androidx.compose.foundation.layout.a_2.g(modifierCompanion, 34), c0.e_2.a);
            c1.p_2[] gradientColors = new c1.p_2[3];
            long gradientStart = Palette.accent;
            gradientColors[0] = new c1.p_2(gradientStart);
            long gradientMiddle = Palette.accentMiddle;
            gradientColors[1] = new c1.p_2(gradientMiddle);
            long gradientEnd = Palette.accentEnd;
            gradientColors[2] = new c1.p_2(gradientEnd);
            // The badge fill is a three-stop gradient from Palette.accent through accentMiddle to
            // accentEnd, starting at b1.c_2.d, on a shape of size 34.
            List colorList = CollectionsKt.listOf(gradientColors);
            long gradientOrigin = b1.c_2.d;
            l badgeModifier = androidx.compose.foundation.a_2.a(badgeShape, new c1.b0_2(gradientOrigin, colorList));
            w0.d_2 center = w0.a_2.j;
            composer.T(733328855);
            b0_2 boxPolicy = o_2.c(center, false, composer);
            composer.T(-1323940314);
            int boxHash = composer.P;
            g1_2 boxLocals = composer.m();
            s0.a_2 boxContent = n0_2.g(badgeModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            k0.d_2.I(boxPolicy, composer, setPolicy);
            k0.d_2.I(boxLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), boxHash)) {
                org.conscrypt.a_2.n(boxHash, composer, boxHash, setHash);
            }
            p_2.s(composer, boxContent, composer, zero, 2058660585);
            long badgeFontSize = d_2.v(15);
            c2.k_2 badgeWeight = c2.k_2.m;
            // One letter in Palette.badgeText at font size d_2.v(15), in a box aligned to
            // w0.a_2.j.
            i0.x_2.b("S", null, Palette.badgeText, badgeFontSize, badgeWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            org.conscrypt.a_2.u(composer, false, true, false, false);
            composer.T(-483455358);
            b0_2 titlePolicy = y.t_2.a(y.i_2.b, composer);
            composer.T(-1323940314);
            int titleHash = composer.P;
            g1_2 titleLocals = composer.m();
            s0.a_2 titleContent = n0_2.g(modifierCompanion);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            k0.d_2.I(titlePolicy, composer, setPolicy);
            k0.d_2.I(titleLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), titleHash)) {
                org.conscrypt.a_2.n(titleHash, composer, titleHash, setHash);
            }
            p_2.s(composer, titleContent, composer, zero, 2058660585);
            j2_2 typographyKey = z_2.a;
            s_2 titleStyle = ((i0.y_2) composer.k(typographyKey)).h;
            i0.x_2.b("Statocyst", null, Palette.textPrimary, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
            composer.S(2113029028);
            // The tagline is the only element that compact removes. When defaults bit 8 is set,
            // compact is false, so the tagline shows.
            if (!compact) {
                s_2 taglineStyle = ((i0.y_2) composer.k(typographyKey)).m;
                i0.x_2.b("Bathypelagic audio", null, Palette.textTertiary, 0L, null, 0L, 0L, 0, false, 0, 0, taglineStyle, composer, 390, 0, 65530);
            }
            org.conscrypt.a_2.u(composer, false, false, true, false);
            org.conscrypt.a_2.u(composer, false, false, true, false);
            composer.q(false);
            j0_2.a(composer, androidx.compose.foundation.layout.a_2.c(modifierCompanion, 12));
            // The home icon vector is built once and cached.
            e_2 homeIcon = sHomeIcon;
            if (homeIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.Home");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(10.0F, 20.0F);
                path.v(-6.0F);
                path.n(4.0F);
                path.v(6.0F);
                path.n(5.0F);
                path.v(-8.0F);
                path.n(3.0F);
                path.o(12.0F, 3.0F);
                path.o(2.0F, 12.0F);
                path.n(3.0F);
                path.v(8.0F);
                path.j();
                g1.d_2.a(builder, path.h, fill);
                homeIcon = builder.b();
                sHomeIcon = homeIcon;
            }
            // Each entry's highlight comes only from comparing selectedTab with a HomeTab
            // constant. tabState reaches the entries solely through their TabSelectAction
            // callbacks.
            boolean forYouSelected = selectedTab == HomeTab.FOR_YOU;
            composer.S(-1262904194);
            // The tabState slot of dirty. The value 32 means composer.h(tabState) was true, or the
            // caller passed 32. Only then are the four cached TabSelectAction objects rebuilt with
            // the current tabState. Otherwise each one is built only when its slot holds
            // emptySlot.
            int stateChanged = dirty & 0x70;
            int forYouInvalid = stateChanged == 32 ? 1 : 0;
            Object forYouAction = composer.I();
            Object emptySlot = k0.l.a;
            if (forYouInvalid != 0 || forYouAction == emptySlot) {
                // The indices 0 to 3 follow drawer order: For you, Library, Favorites, Radio.
                forYouAction = new TabSelectAction(tabState, 0);
                composer.c0(forYouAction);
            }
            x8.a_2 onForYou = (x8.a_2) forYouAction;
            composer.q(false);
            b_2.iconLabel("For you", homeIcon, forYouSelected, onForYou, composer, 6);
            // The menu icon uses the same build-once pattern, but its cache is the static d_2.a
            // rather than a field of this class.
            e_2 menuIcon = d_2.a;
            if (menuIcon == null) {
                g1.d_2 builder = new g1.d_2("Filled.Menu");
                int defaultFillType = g1.z_2.a;
                c1.i0_2 fill = new c1.i0_2(c1.p_2.b);
                da.l path = new da.l(1);
                path.q(3.0F, 18.0F);
                path.n(18.0F);
                path.v(-2.0F);
                path.o(3.0F, 16.0F);
                path.v(2.0F);
                path.j();
                path.q(3.0F, 13.0F);
                path.n(18.0F);
                path.v(-2.0F);
                path.o(3.0F, 11.0F);
                path.v(2.0F);
                path.j();
                path.q(3.0F, 6.0F);
                path.v(2.0F);
                path.n(18.0F);
                path.o(21.0F, 6.0F);
                path.o(3.0F, 6.0F);
                path.j();
                g1.d_2.a(builder, path.h, fill);
                menuIcon = builder.b();
                d_2.a = menuIcon;
            }
            boolean librarySelected = selectedTab == HomeTab.LIBRARY;
            composer.S(-1262899810);
            int libraryInvalid = stateChanged == 32 ? 1 : 0;
            Object libraryAction = composer.I();
            if (libraryInvalid != 0 || libraryAction == emptySlot) {
                libraryAction = new TabSelectAction(tabState, 1);
                composer.c0(libraryAction);
            }
            x8.a_2 onLibrary = (x8.a_2) libraryAction;
            composer.q(false);
            b_2.iconLabel("Library", menuIcon, librarySelected, onLibrary, composer, 6);
            // Favorites takes its icon from a9.a_2.J(). Radio uses n6.a_2.D(), the same call that
            // supplies the play icon in the track rows.
            e_2 favoriteIcon = a9.a_2.J();
            boolean favoritesSelected = selectedTab == HomeTab.FAVORITES;
            composer.S(-1262895168);
            int favoritesInvalid = stateChanged == 32 ? 1 : 0;
            Object favoritesAction = composer.I();
            if (favoritesInvalid != 0 || favoritesAction == emptySlot) {
                favoritesAction = new TabSelectAction(tabState, 2);
                composer.c0(favoritesAction);
            }
            x8.a_2 onFavorites = (x8.a_2) favoritesAction;
            composer.q(false);
            b_2.iconLabel("Favorites", favoriteIcon, favoritesSelected, onFavorites, composer, 6);
            e_2 radioIcon = n6.a_2.D();
            boolean radioSelected = selectedTab == HomeTab.RADIO;
            composer.S(-1262890692);
            int radioInvalid = stateChanged == 32 ? 1 : 0;
            Object radioAction = composer.I();
            if (radioInvalid != 0 || radioAction == emptySlot) {
                radioAction = new TabSelectAction(tabState, 3);
                composer.c0(radioAction);
            }
            x8.a_2 onRadio = (x8.a_2) radioAction;
            composer.q(false);
            b_2.iconLabel("Radio", radioIcon, radioSelected, onRadio, composer, 6);
            j0_2.a(composer, y.u_2.a());
            // The footer line is drawn in both compact and full modes.
            s_2 footerStyle = ((i0.y_2) composer.k(typographyKey)).m;
            i0.x_2.b("Local catalog \u00b7 on this car", null, Palette.textTertiary, 0L, null, 0L, 0L, 0, false, 0, 0, footerStyle, composer, 390,
                    0, 65530);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        l1_2 scope = composer.s();
        if (scope != null) {
            // SectionContent receives the compact argument as passed, together with changed and
            // defaults, not the value that may have been reset to false above.
            scope.updateScope(new SectionContent(selectedTab, tabState, modifier, compact, changed, defaults));
        }
    }

    /**
     * Splits the long into its upper and lower 32 bits and hands both to a9.a_2.b. Example:
     * 0x0000000500000003L gives high 5 and low 3. A lower half of 0xFFFFFFFF becomes -1 after the
     * int cast.
     */
    public static final long unpackPair(long packed) {
        int high = (int) (packed >> 32);
        int low = (int) (packed & 0xFFFFFFFFL);
        return a9.a_2.b(high, low);
    }

    // Row with artwork, title and joined subtitle; shows trailingText if given, else a play icon.
    public static final void showItemDetails(AutomotiveTrack item, x8.a_2 onClick, String trailingText, k0.p_2 composer, int changed) {
        Integer zero = 0;
        composer.U(-692935727);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(trailingText) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, the low state for item, onClick and trailingText. Any other
        // combination of the masked bits emits the row.
        if ((dirty & 0x2db) == 146 && composer.z()) {
            composer.N();
        } else {
            w0.i_2 modifierCompanion = w0.i_2.a;
            l rowModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.d(z0.d_2.a(androidx.compose.foundation.layout.a_2.b(modifierCompanion,
                    1.0F), c0.e_2.a(12)), onClick), 8, 6);
            w0.c_2 centerVertically = w0.a_2.m;
            y.f_2 defaultArrangement = y.i_2.a;
            float spacing = 10;
            y.e_2 rowArrangement = new y.e_2(spacing);
            composer.T(693286680);
            b0_2 rowPolicy = g0.a(rowArrangement, centerVertically, composer);
            composer.T(-1323940314);
            int rowHash = composer.P;
            g1_2 rowLocals = composer.m();
            q1.g_2.f.getClass();
            q1.k_2 nodeConstructor = f_2.b;
            s0.a_2 rowContent = n0_2.g(rowModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            q1.e_2 setPolicy = f_2.e;
            k0.d_2.I(rowPolicy, composer, setPolicy);
            q1.e_2 setLocals = f_2.d;
            k0.d_2.I(rowLocals, composer, setLocals);
            q1.e_2 setHash = f_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.I(), rowHash)) {
                org.conscrypt.a_2.n(rowHash, composer, rowHash, setHash);
            }
            p_2.s(composer, rowContent, composer, zero, 2058660585);
            // The layout matches showMediaItem: artwork of size 44, then a column from h0_2.a(),
            // then the trailing element.
            b_2.drawTitleBar(item.artUri, 44, spacing, composer, 432);
            l columnModifier = h0_2.a();
            composer.T(-483455358);
            b0_2 columnPolicy = y.t_2.a(y.i_2.b, composer);
            composer.T(-1323940314);
            int columnHash = composer.P;
            g1_2 columnLocals = composer.m();
            s0.a_2 columnContent = n0_2.g(columnModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.f0();
            }
            k0.d_2.I(columnPolicy, composer, setPolicy);
            k0.d_2.I(columnLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.I(), columnHash)) {
                org.conscrypt.a_2.n(columnHash, composer, columnHash, setHash);
            }
            p_2.s(composer, columnContent, composer, zero, 2058660585);
            String title = item.title;
            s_2 titleStyle = ((i0.y_2) composer.k(z_2.a)).h;
            i0.x_2.b(title, null, Palette.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
            // The subtitle joins artist and album with " · " and drops blank parts. Example:
            // artist "A" and album "  " give "A", and two blank parts give an empty string. A
            // limit of -1 means nothing is truncated, so "..." is never appended.
            Iterable parts = CollectionsKt.listOf(new String[]{item.artist, item.album});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    list.add(part);
                }
            }
            String joined = CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null);
            j2_2 typographyKey = z_2.a;
            s_2 subtitleStyle = ((i0.y_2) composer.k(typographyKey)).k;
            i0.x_2.b(joined, null, Palette.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120, 55290);
            org.conscrypt.a_2.u(composer, false, true, false, false);
            // A non-null trailingText is shown in Palette.accent in place of the play icon. A null
            // one shows the play icon.
            if (trailingText != null) {
                composer.S(-748334065);
                s_2 captionStyle = ((i0.y_2) composer.k(typographyKey)).m;
                // dirty >> 6 & 0xe moves the trailingText slot (bits 7 to 9) down into the text
                // call's first parameter slot. It is then combined with the 0x180 that the other
                // text calls pass.
                i0.x_2.b(trailingText, null, Palette.accent, 0L, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, dirty >> 6 & 0xe | 0x180, 0, 65530);
                composer.q(false);
            } else {
                composer.S(-748150638);
                e_2 playIcon = n6.a_2.D();
                String playDescription = p_2.v("Play ", item.title);
                long accent = Palette.accent;
                i0.j_2.b(playIcon, playDescription, androidx.compose.foundation.layout.a_2.g(modifierCompanion, 22), accent, composer, 3456);
                composer.q(false);
            }
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        l1_2 scope = composer.s();
        if (scope != null) {
            // SwitchLambda2 receives changed, not dirty, together with 4 and the three arguments.
            scope.updateScope(new SwitchLambda2(changed, 4, item, onClick, trailingText));
        }
    }

    /**
     * Returns null for a null bundle or for one that fails to unparcel. Otherwise it returns the
     * same bundle, with its class loader set to the one that loaded AppUiUtils, so parcelables
     * stored in it resolve through that loader.
     */
    public static Bundle safeUnparcel(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(AppUiUtils.class.getClassLoader());
        try {
            // Forces the bundle to unparcel so that bad data shows up here.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * Requires an exact runtime class match, so a subclass instance and its parent compare as
     * different. A null for either argument throws NullPointerException from getClass().
     */
    public static final boolean isSameClass(Object object_1, Object object_2) {
        boolean same;
        if (object_1.getClass() == object_2.getClass()) {
            same = true;
        } else {
            same = false;
        }
        return same;
    }

    /**
     * Returns a message built by d_2.B and never throws for a bad index. A negative index is
     * checked before size, so index -1 with size -5 gets the negative-index text. A negative size
     * with index 0 or more throws IllegalArgumentException. Every other case gets the
     * greater-than-size text, even when index is within range.
     */
    public static String checkIndex(int index, int size, String description) {
        if (index < 0) {
            return d_2.B("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(p_2.h("negative size: ", size));
        }
        return d_2.B("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    /**
     * backing.b() runs before backing.p is read. When p is zero or less, the shared m8.h_2.i
     * instance is returned in place of set, so the result may be a different object from the
     * argument.
     */
    public static m8.h_2 ifPositiveElseEmpty(m8.h_2 set) {
        m8.e_2 backing = set.h;
        backing.b();
        if (backing.p > 0) {
            return set;
        }
        return m8.h_2.i;
    }

    /**
     * string_1 becomes the exception message unchanged. When b_1 is true nothing happens.
     */
    public static void checkArgument(boolean b_1, String string_1) {
        if (!b_1) {
            throw new IllegalArgumentException(string_1);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable, checked or not, leaves
     * without a matching throws clause at the call site. No value is ever returned; the
     * RuntimeException return type only lets a call stand in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
