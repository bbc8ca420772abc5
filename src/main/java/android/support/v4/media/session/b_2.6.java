package android.support.v4.media.session;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.fragment.app.p_2;

import graphics.x_2;

import i0.z_2;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import k0.f0_2;
import k0.g1_2;
import k0.j1_2;
import k0.j2_2;
import k0.l1_2;
import k0.w1_2;

import l8.n_2;

import la.d_2;

import o1.b0_2;
import o1.n0_2;

import player.NowPlayingContentLambda;
import player.NowPlayingScreenRestart;
import app.automotive.NowPlayingState;
import player.PlayerColors;
import app.automotive.PlayerComposableCache;
import player.TrackInfo;

import q1.f_2;

import w0.l;

import x1.s_2;

import media.g0;
import media.h0_2;
import media.o_2;

import y8.j_2;

/**
 * Static helpers: text-style default resolution, the now-playing screen composable and small-set
 * construction.
 */
public abstract class b_2 {
    public static Method cachedMethod;
    public static boolean methodResolved;
    public static Field cachedField;

    /**
     * Returns a copy of the style in which every unset value is replaced by its default.
     */
    public static final s_2 resolveStyleDefaults(s_2 style, j2.k_2 layoutDirection) {
        Object companion = s_2.d;
        x1.n_2 span = style.a;
        int spanDefaultsFlag = x1.o_2.e;
        i2.h_2 foreground = span.a;
        // letterSpacing is read here but resolved further down with the same d_2.A test used for
        // fontSize.
        long letterSpacing = span.h;
        i2.g_2 unspecifiedForeground = i2.g_2.a;
        // An unspecified foreground takes the default colour x1.o_2.d. If that default is itself
        // c1.p_2.f, the foreground stays unspecified rather than wrapping the sentinel.
        if (foreground.equals(unspecifiedForeground)) {
            long defaultColor = x1.o_2.d;
            if (defaultColor != c1.p_2.f) {
                foreground = new i2.c_2(defaultColor);
            } else {
                foreground = unspecifiedForeground;
            }
        }
        long fontSize = span.b;
        long resolvedFontSize = d_2.A(fontSize) ? x1.o_2.a : fontSize;
        c2.k_2 weight = span.c;
        c2.k_2 resolvedWeight = weight == null ? c2.k_2.j : weight;
        c2.i_2 fontStyle = span.d;
        // A null fontStyle becomes 0, a null synthesis becomes 1 and a null baselineShift becomes
        // 0.0F. Each is wrapped in a new object, so the resolved span never holds null for these
        // three.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        c2.i_2 resolvedFontStyle = new c2.i_2(fontStyleValue);
        c2.j_2 synthesis = span.e;
        int synthesisValue = synthesis != null ? synthesis.a : 1;
        c2.j_2 resolvedSynthesis = new c2.j_2(synthesisValue);
        c2.o_2 family = span.f;
        c2.o_2 resolvedFamily = family == null ? c2.o_2.a : family;
        String featureSettings = span.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long resolvedLetterSpacing = d_2.A(letterSpacing) ? x1.o_2.b : letterSpacing;
        i2.a_2 baselineShift = span.i;
        float shiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        i2.a_2 resolvedBaselineShift = new i2.a_2(shiftValue);
        i2.i_2 transform = span.j;
        i2.i_2 resolvedTransform = transform == null ? i2.i_2.c : transform;
        e2.b_2 locales = span.k;
        e2.b_2 resolvedLocales = locales == null ? e2.c_2.a.y() : locales;
        long background = span.l;
        // Background uses c1.p_2.f as its unset marker, unlike the sizes, which go through d_2.A.
        long resolvedBackground = background == c1.p_2.f ? x1.o_2.c : background;
        i2.f_2 decoration = span.m;
        i2.f_2 resolvedDecoration = decoration == null ? i2.f_2.b : decoration;
        c1.f0_2 shadow = span.n;
        c1.f0_2 resolvedShadow = shadow == null ? c1.f0_2.d : shadow;
        e1.c_2 drawStyle = span.o;
        e1.c_2 resolvedDrawStyle = drawStyle == null ? e1.f_2.b : drawStyle;
        x1.n_2 resolvedSpan = new x1.n_2(foreground, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis,
                resolvedFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform,
                resolvedLocales, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        x1.j_2 paragraph = style.b;
        int paragraphDefaultsFlag = x1.k_2.b;
        int textAlign = paragraph.a;
        long lineHeight = paragraph.c;
        // resolvedDirection starts at 5 because direction 3 with a layout direction of ordinal 1
        // keeps this value. Only ordinal 0 overwrites it, with 4, so changing this start value
        // changes that case.
        int resolvedDirection = 5;
        // Integer.MIN_VALUE marks an unset textAlign and becomes 5. Hyphens use the same marker
        // and become 1. lineBreak instead treats 0 as unset.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int direction = paragraph.b;
        // Direction 3 and Integer.MIN_VALUE both depend on layoutDirection. For 3, ordinal 0 gives
        // 4 and ordinal 1 gives 5. For Integer.MIN_VALUE, ordinal 0 gives 1 and ordinal 1 gives 2.
        // Every other direction value is copied unchanged.
        if (direction == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // This is reached only for a layoutDirection whose ordinal is neither 0 nor 1.
                    // Adding a constant to j2.k_2 makes this method throw for every style whose
                    // direction is 3.
                    throw new androidx.fragment.app.d_2();
                }
            } else {
                resolvedDirection = 4;
            }
        } else if (direction == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Same rule as above: an unset direction with a third layout direction ordinal
                    // throws instead of falling back.
                    throw new androidx.fragment.app.d_2();
                }
                resolvedDirection = 2;
            } else {
                resolvedDirection = 1;
            }
        } else {
            resolvedDirection = direction;
        }
        long resolvedLineHeight = d_2.A(lineHeight) ? x1.k_2.a : lineHeight;
        i2.j_2 indent = paragraph.d;
        i2.j_2 resolvedIndent = indent == null ? i2.j_2.c : indent;
        // platformParagraph and lineHeightStyle get no default and are carried over as they are.
        // The same holds for style.c in the returned style.
        x1.l platformParagraph = paragraph.e;
        i2.e_2 lineHeightStyle = paragraph.f;
        int lineBreak = paragraph.g;
        int resolvedLineBreak = lineBreak == 0 ? d_2.b : lineBreak;
        int hyphens = paragraph.h;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        i2.k_2 motion = paragraph.i;
        i2.k_2 resolvedMotion = motion == null ? i2.k_2.c : motion;
        x1.j_2 resolvedParagraph = new x1.j_2(textAlign, resolvedDirection, resolvedLineHeight, resolvedIndent,
                platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        x1.m_2 platformStyle = style.c;
        return new s_2(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Emits the scrollable now-playing card. Its contents are a header, artwork or a placeholder,
     * title and artist, a progress bar, a controls row, a favourite row, the queue when non-empty
     * and an optional status message. composableFn3, composableFn and composableFn2 feed the
     * leading, centre and trailing controls. composableFn4 feeds the favourite button.
     */
    public static final void nowPlayingScreen(NowPlayingState nowPlayingState, callbacks.ComposableFn composableFn,
            callbacks.ComposableFn composableFn2, callbacks.ComposableFn composableFn3,
            callbacks.ComposableFn composableFn4, l modifier, k0.p_2 composer, int i) {
        w0.c_2 centerVertically = w0.a_2.m;
        Integer zero = 0;
        composer.U(1819461954);
        float cardRadius = 24;
        l cardBackground = androidx.compose.foundation.a_2.b(z0.d_2.a(modifier, c0.e_2.a(cardRadius)),
                PlayerColors.cardBackground, c1.m_2.a);
        float borderWidth = 1;
        long borderColor = PlayerColors.cardBorder;
        l cardModifier = s3.c_2.g(cardBackground, borderWidth, borderColor, c0.e_2.a(cardRadius));
        composer.T(-1464256199);
        Object[] saveInputs = new Object[0];
        k.s_2 scrollSaver = v.f1_2.p;
        composer.T(-699453458);
        boolean initialChanged = composer.d(0);
        Object rememberedInit = composer.I();
        // A new v.g0(0, 3) is built only when composer.d(0) is true or the slot holds k0.l.a.
        // Otherwise the stored instance is reused, so scrollInit keeps the same identity across
        // recompositions.
        if (initialChanged || rememberedInit == k0.l.a) {
            rememberedInit = new v.g0(0, 3);
            composer.c0(rememberedInit);
        }
        x8.a_2 scrollInit = (x8.a_2) rememberedInit;
        composer.q(false);
        v.f1_2 scrollState = (v.f1_2) d_2.H(saveInputs, scrollSaver, scrollInit, composer, 72);
        composer.q(false);
        o1.n_2 scrollElement = new o1.n_2(3, scrollState);
        l columnModifier = androidx.compose.foundation.layout.a_2.d(cardModifier.e(new w0.g_2(scrollElement)), 16);
        y.f_2 defaultArrangement = y.i_2.a;
        y.e_2 columnSpacing = new y.e_2(12);
        composer.T(-483455358);
        b0_2 columnPolicy = y.t_2.a(columnSpacing, composer);
        composer.T(-1323940314);
        int columnHash = composer.P;
        g1_2 columnLocals = composer.m();
        q1.k_2 nodeFactory = f_2.b;
        s0.a_2 columnContent = n0_2.g(columnModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        q1.e_2 setMeasurePolicy = f_2.e;
        // Every node in this method writes setMeasurePolicy, then setLocals, then
        // setCompositeHash. The hash is written only when composer.O is set or the stored value
        // differs from the node's hash, so an unchanged node skips that write.
        k0.d_2.I(columnPolicy, composer, setMeasurePolicy);
        q1.e_2 setLocals = f_2.d;
        k0.d_2.I(columnLocals, composer, setLocals);
        q1.e_2 setCompositeHash = f_2.f;
        if (composer.O || !j_2.a(composer.I(), columnHash)) {
            org.conscrypt.a_2.n(columnHash, composer, columnHash, setCompositeHash);
        }
        p_2.s(composer, columnContent, composer, zero, 2058660585);
        j2_2 localTypography = z_2.a;
        s_2 headerStyle = ((i0.y_2) composer.k(localTypography)).m;
        long accent = PlayerColors.accent;
        i0.x_2.b("NOW PLAYING", null, accent, 0L, null, 0L, 0L, 0, false, 0, 0, headerStyle, composer, 390, 0, 65530);
        w0.i_2 baseModifier = w0.i_2.a;
        l artworkWidth = androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.b(baseModifier, 0.82F))
                .e(new HorizontalAlignElement());
        float artworkRadius = 18;
        l artworkClip = z0.d_2.a(artworkWidth, c0.e_2.a(artworkRadius));
        c1.p_2[] gradientColors = new c1.p_2[3];
        long gradientStart = PlayerColors.gradientStart;
        gradientColors[0] = new c1.p_2(gradientStart);
        long gradientMiddle = PlayerColors.gradientMiddle;
        gradientColors[1] = new c1.p_2(gradientMiddle);
        long gradientEnd = PlayerColors.gradientEnd;
        gradientColors[2] = new c1.p_2(gradientEnd);
        List gradientList = n_2.o0(gradientColors);
        long gradientFrom = b1.c_2.b;
        long gradientTo = b1.c_2.c;
        l artworkModifier = s3.c_2.g(androidx.compose.foundation.a_2.a(artworkClip, new x_2(gradientFrom, gradientTo, gradientList)),
                borderWidth, borderColor, c0.e_2.a(artworkRadius));
        composer.T(733328855);
        b0_2 artworkPolicy = o_2.c(w0.a_2.h, false, composer);
        composer.T(-1323940314);
        int artworkHash = composer.P;
        g1_2 artworkLocals = composer.m();
        s0.a_2 artworkContent = n0_2.g(artworkModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(artworkPolicy, composer, setMeasurePolicy);
        k0.d_2.I(artworkLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), artworkHash)) {
            org.conscrypt.a_2.n(artworkHash, composer, artworkHash, setCompositeHash);
        }
        p_2.s(composer, artworkContent, composer, zero, 2058660585);
        // currentTrack and track read the same field. One supplies the artwork URL and the other
        // decides between the placeholder and the title block.
        TrackInfo currentTrack = nowPlayingState.current;
        List queue = nowPlayingState.queue;
        boolean isFavorite = nowPlayingState.isFavorite;
        TrackInfo track = nowPlayingState.current;
        String artworkUrl;
        if (currentTrack != null) {
            artworkUrl = currentTrack.artworkUrl;
        } else {
            artworkUrl = null;
        }
        composer.S(262363643);
        FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.c;
        // The image is requested only when the current track exists and has a non-null artworkUrl.
        // Otherwise the gradient background stays visible.
        if (artworkUrl != null) {
            r6.x_2.b(artworkUrl, fillMaxSize, composer);
        }
        composer.q(false);
        composer.S(262372572);
        // With no current track, a centred "Nothing playing" label fills the artwork box in place
        // of the title block.
        if (track == null) {
            w0.d_2 center = w0.a_2.j;
            composer.T(733328855);
            b0_2 placeholderPolicy = o_2.c(center, false, composer);
            composer.T(-1323940314);
            int placeholderHash = composer.P;
            g1_2 placeholderLocals = composer.m();
            s0.a_2 placeholderContent = n0_2.g(fillMaxSize);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(placeholderPolicy, composer, setMeasurePolicy);
            k0.d_2.I(placeholderLocals, composer, setLocals);
            if (composer.O || !j_2.a(composer.I(), placeholderHash)) {
                org.conscrypt.a_2.n(placeholderHash, composer, placeholderHash, setCompositeHash);
            }
            p_2.s(composer, placeholderContent, composer, zero, 2058660585);
            s_2 placeholderStyle = ((i0.y_2) composer.k(localTypography)).h;
            i0.x_2.b("Nothing playing", null, PlayerColors.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0,
                    placeholderStyle, composer, 390, 0, 65530);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        org.conscrypt.a_2.u(composer, false, false, true, false);
        composer.q(false);
        composer.S(345587617);
        // Title and artist appear only when a track is current. progressBar below runs either way,
        // with whatever position and duration the state holds.
        if (track != null) {
            composer.T(-483455358);
            b0_2 titlePolicy = y.t_2.a(y.i_2.b, composer);
            composer.T(-1323940314);
            int titleHash = composer.P;
            g1_2 titleLocals = composer.m();
            s0.a_2 titleContent = n0_2.g(baseModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(titlePolicy, composer, setMeasurePolicy);
            k0.d_2.I(titleLocals, composer, setLocals);
            if (composer.O || !j_2.a(composer.I(), titleHash)) {
                org.conscrypt.a_2.n(titleHash, composer, titleHash, setCompositeHash);
            }
            p_2.s(composer, titleContent, composer, zero, 2058660585);
            String title = track.title;
            s_2 titleStyle = ((i0.y_2) composer.k(localTypography)).e;
            i0.x_2.b(title, null, PlayerColors.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384,
                    3120, 55290);
            String artist = track.artist;
            s_2 artistStyle = ((i0.y_2) composer.k(localTypography)).j;
            i0.x_2.b(artist, null, PlayerColors.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, artistStyle, composer, 384,
                    3120, 55290);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        composer.q(false);
        progressBar(nowPlayingState.position, nowPlayingState.duration, composer, 0);
        l controlsModifier = androidx.compose.foundation.layout.a_2.b(baseModifier, 1.0F);
        y.b_2 controlsArrangement = y.i_2.c;
        composer.T(693286680);
        b0_2 controlsPolicy = g0.a(controlsArrangement, centerVertically, composer);
        composer.T(-1323940314);
        int controlsHash = composer.P;
        g1_2 controlsLocals = composer.m();
        s0.a_2 controlsContent = n0_2.g(controlsModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(controlsPolicy, composer, setMeasurePolicy);
        k0.d_2.I(controlsLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), controlsHash)) {
            org.conscrypt.a_2.n(controlsHash, composer, controlsHash, setCompositeHash);
        }
        p_2.s(composer, controlsContent, composer, zero, 2058660585);
        // The flag passes three bits of i on to the leading button. (i >> 9) & 0xe keeps bits 10
        // to 12 of i. For example, i = 0x400 gives (0x400 >> 9) & 0xe = 2, and 2 | 0x30000 =
        // 0x30002. The trailing and favourite buttons do the same with shifts of 6 and 12.
        i0.e_2.a(composableFn3, null, false, null, null, PlayerComposableCache.leadingButtonContent, composer,
                i >> 9 & 0xe | 0x30000);
        long surfaceColor = c1.p_2.e;
        c0.d_2 circleShape = c0.e_2.a;
        s0.a_2 centerButtonContent = s0.b_2.c(-2090569033, composer, new a0.p_2(9, composableFn, nowPlayingState));
        f0_2 elevationLocal = i0.v_2.a;
        composer.T(-513881741);
        i0.a_2 colorScheme = (i0.a_2) composer.k(i0.c_2.a);
        long primaryColor = colorScheme.a;
        long contentColor = colorScheme.q;
        // Picks the content colour that pairs with the surface colour.
        if (c1.p_2.c(surfaceColor, primaryColor)) {
            contentColor = colorScheme.b;
        } else if (c1.p_2.c(surfaceColor, colorScheme.f)) {
            contentColor = colorScheme.g;
        } else if (c1.p_2.c(surfaceColor, colorScheme.j)) {
            contentColor = colorScheme.k;
        } else if (c1.p_2.c(surfaceColor, colorScheme.n)) {
            contentColor = colorScheme.o;
        } else if (c1.p_2.c(surfaceColor, colorScheme.w)) {
            contentColor = colorScheme.x;
        } else if (c1.p_2.c(surfaceColor, colorScheme.c)) {
            contentColor = colorScheme.d;
        } else if (c1.p_2.c(surfaceColor, colorScheme.h)) {
            contentColor = colorScheme.i;
        } else if (c1.p_2.c(surfaceColor, colorScheme.l)) {
            contentColor = colorScheme.m;
        } else if (c1.p_2.c(surfaceColor, colorScheme.y)) {
            contentColor = colorScheme.z;
        } else if (c1.p_2.c(surfaceColor, colorScheme.u)) {
            contentColor = colorScheme.v;
        } else if (!c1.p_2.c(surfaceColor, colorScheme.p)) {
            if (c1.p_2.c(surfaceColor, colorScheme.r)) {
                contentColor = colorScheme.s;
            } else if (!c1.p_2.c(surfaceColor, colorScheme.D) && !c1.p_2.c(surfaceColor, colorScheme.F)
                    && !c1.p_2.c(surfaceColor, colorScheme.G) && !c1.p_2.c(surfaceColor, colorScheme.H)
                    && !c1.p_2.c(surfaceColor, colorScheme.I) && !c1.p_2.c(surfaceColor, colorScheme.J)) {
                contentColor = c1.p_2.f;
            }
        }
        // A c1.p_2.f result means no pairing was found, so the colour currently provided through
        // i0.d_2.a is used.
        long resolvedContentColor = contentColor == c1.p_2.f ? ((c1.p_2) composer.k(i0.d_2.a)).a : contentColor;
        j1_2[] providedValues = new j1_2[2];
        float elevation = 0;
        f0_2 absoluteElevationLocal = i0.v_2.a;
        // Because elevation is 0, totalElevation equals the value already provided through
        // i0.v_2.a. Both this value and the resolved content colour are provided to the centre
        // button content.
        float totalElevation = ((j2.e_2) composer.k(absoluteElevationLocal)).h + elevation;
        providedValues[0] = i0.d_2.a.b(new c1.p_2(resolvedContentColor));
        providedValues[1] = absoluteElevationLocal.b(new j2.e_2(totalElevation));
        float zeroDp = elevation;
        k0.d_2.b(providedValues, s0.b_2.b(-70914509, composer,
                new i0.u_2(circleShape, surfaceColor, totalElevation, zeroDp, centerButtonContent)), composer, 48);
        composer.q(false);
        i0.e_2.a(composableFn2, null, false, null, null, PlayerComposableCache.trailingButtonContent, composer,
                i >> 6 & 0xe | 0x30000);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        l favoriteRowModifier = androidx.compose.foundation.layout.a_2.b(baseModifier, 1.0F);
        float itemSpacing = 8;
        y.e_2 favoriteSpacing = new y.e_2(itemSpacing);
        composer.T(693286680);
        b0_2 favoritePolicy = g0.a(favoriteSpacing, centerVertically, composer);
        composer.T(-1323940314);
        int favoriteHash = composer.P;
        g1_2 favoriteLocals = composer.m();
        s0.a_2 favoriteContent = n0_2.g(favoriteRowModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(favoritePolicy, composer, setMeasurePolicy);
        k0.d_2.I(favoriteLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), favoriteHash)) {
            org.conscrypt.a_2.n(favoriteHash, composer, favoriteHash, setCompositeHash);
        }
        favoriteContent.f(new w1_2(composer), composer, zero);
        composer.T(2058660585);
        i0.e_2.a(composableFn4, null, false, null, null,
                s0.b_2.c(447949232, composer, new NowPlayingContentLambda(nowPlayingState, 1)), composer,
                i >> 12 & 0xe | 0x30000);
        // The label and its colour both follow isFavorite: "Favorite" in the accent colour,
        // otherwise "Add favorite" in the secondary text colour.
        String favoriteLabel = isFavorite ? "Favorite" : "Add favorite";
        s_2 favoriteStyle = ((i0.y_2) composer.k(localTypography)).m;
        i0.x_2.b(favoriteLabel, null, isFavorite ? accent : PlayerColors.textSecondary, 0L, null, 0L, 0L, 0, false, 0, 0,
                favoriteStyle, composer, 0, 0, 65530);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        composer.S(345699895);
        // queue must not be null, because isEmpty is called on it without a check. An empty queue
        // emits neither the "Up next" header nor the item column.
        if (!queue.isEmpty()) {
            sectionHeader("Up next", "Queue", composer, 54);
            y.e_2 queueSpacing = new y.e_2(2);
            composer.T(-483455358);
            b0_2 queuePolicy = y.t_2.a(queueSpacing, composer);
            composer.T(-1323940314);
            int queueHash = composer.P;
            g1_2 queueLocals = composer.m();
            s0.a_2 queueContent = n0_2.g(baseModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(queuePolicy, composer, setMeasurePolicy);
            k0.d_2.I(queueLocals, composer, setLocals);
            if (composer.O || !j_2.a(composer.I(), queueHash)) {
                org.conscrypt.a_2.n(queueHash, composer, queueHash, setCompositeHash);
            }
            p_2.s(composer, queueContent, composer, zero, 2058660585);
            composer.S(262505260);
            // Each queue item becomes a row holding a thumbnail and a column with title and
            // artist. The two closing calls after the artist end the column first and then the
            // row.
            for (TrackInfo item : (List<TrackInfo>) queue) {
                l itemModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.b(baseModifier, 1.0F),
                        zeroDp, 3);
                y.f_2 itemDefaultArrangement = y.i_2.a;
                y.e_2 itemArrangement = new y.e_2(itemSpacing);
                composer.T(693286680);
                b0_2 itemPolicy = g0.a(itemArrangement, centerVertically, composer);
                composer.T(-1323940314);
                int itemHash = composer.P;
                g1_2 itemLocals = composer.m();
                q1.k_2 itemNodeFactory = f_2.b;
                s0.a_2 itemContent = n0_2.g(itemModifier);
                composer.W();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.f0();
                }
                q1.e_2 itemSetMeasurePolicy = f_2.e;
                k0.d_2.I(itemPolicy, composer, itemSetMeasurePolicy);
                q1.e_2 itemSetLocals = f_2.d;
                k0.d_2.I(itemLocals, composer, itemSetLocals);
                q1.e_2 itemSetCompositeHash = f_2.f;
                if (composer.O || !j_2.a(composer.I(), itemHash)) {
                    org.conscrypt.a_2.n(itemHash, composer, itemHash, itemSetCompositeHash);
                }
                p_2.s(composer, itemContent, composer, zero, 2058660585);
                artworkThumbnail(item.artworkUrl, 30, 7, composer, 432);
                l textColumnModifier = h0_2.a();
                composer.T(-483455358);
                b0_2 textColumnPolicy = y.t_2.a(y.i_2.b, composer);
                composer.T(-1323940314);
                int textColumnHash = composer.P;
                g1_2 textColumnLocals = composer.m();
                s0.a_2 textColumnContent = n0_2.g(textColumnModifier);
                composer.W();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.f0();
                }
                k0.d_2.I(textColumnPolicy, composer, itemSetMeasurePolicy);
                k0.d_2.I(textColumnLocals, composer, itemSetLocals);
                if (composer.O || !j_2.a(composer.I(), textColumnHash)) {
                    org.conscrypt.a_2.n(textColumnHash, composer, textColumnHash, itemSetCompositeHash);
                }
                p_2.s(composer, textColumnContent, composer, zero, 2058660585);
                String itemTitle = item.title;
                j2_2 itemTypography = z_2.a;
                s_2 itemTitleStyle = ((i0.y_2) composer.k(itemTypography)).k;
                i0.x_2.b(itemTitle, null, PlayerColors.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, itemTitleStyle,
                        composer, 384, 3120, 55290);
                String itemArtist = item.artist;
                s_2 itemArtistStyle = ((i0.y_2) composer.k(itemTypography)).m;
                i0.x_2.b(itemArtist, null, PlayerColors.textTertiary, 0L, null, 0L, 0L, 2, false, 1, 0, itemArtistStyle,
                        composer, 384, 3120, 55290);
                org.conscrypt.a_2.u(composer, false, true, false, false);
                org.conscrypt.a_2.u(composer, false, true, false, false);
            }
            org.conscrypt.a_2.u(composer, false, false, true, false);
            composer.q(false);
        }
        composer.q(false);
        String statusMessage = nowPlayingState.statusMessage;
        composer.S(345744548);
        // A null statusMessage emits nothing. A non-null one, even an empty string, emits a text
        // node.
        if (statusMessage != null) {
            s_2 statusStyle = ((i0.y_2) composer.k(z_2.a)).m;
            i0.x_2.b(statusMessage, null, PlayerColors.statusText, 0L, null, 0L, 0L, 2, false, 2, 0, statusStyle, composer,
                    384, 3120, 55290);
        }
        org.conscrypt.a_2.u(composer, false, false, true, false);
        composer.q(false);
        // When composer.s() returns null, nothing is registered. Otherwise the scope gets a
        // NowPlayingScreenRestart holding every argument, including i, so a later run receives the
        // same inputs.
        l1_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new NowPlayingScreenRestart(nowPlayingState, composableFn, composableFn2, composableFn3,
                    composableFn4, modifier, i);
        }
    }

    /**
     * Collects the given elements into an insertion-ordered set.
     */
    public static Set setOf(Object... elements) {
        // A null array throws at elements.length. An empty one returns the shared l8.w_2.h.
        if (elements.length > 0) {
            int length = elements.length;
            if (length != 0) {
                if (length != 1) {
                    // Duplicates collapse into one entry kept at its first position. For example,
                    // (a, b, a) yields [a, b].
                    LinkedHashSet set = new LinkedHashSet<>(l8.x_2.Y(elements.length));
                    l8.l.q0(elements, set);
                    return set;
                }
                // A single element returns Collections.singleton, which rejects changes, while two
                // or more elements give a mutable LinkedHashSet. Callers must not rely on either
                // behaviour.
                Set set = Collections.singleton(elements[0]);
                return set;
            }
        }
        return l8.w_2.h;
    }
}
