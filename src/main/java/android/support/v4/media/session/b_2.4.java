package android.support.v4.media.session;

import app.media.m_2;
import android.database.Cursor;
import androidx.fragment.app.p_2;

import graphics.x_2;

import g1.e_2;

import h9.e1_2;

import i0.z_2;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;
import k0.g1_2;
import k0.j2_2;
import k0.l1_2;
import k0.w1_2;

import l8.n_2;

import o1.b0_2;
import o1.n0_2;
import q1.f_2;

import app.automotive.Colors;
import app.automotive.ControlsContent;
import app.automotive.NowPlayingItem;
import app.automotive.NowPlayingState;
import app.automotive.PlayerComposableCache;

import w0.l;

import x1.s_2;

import media.g0;
import media.h0_2;
import media.o_2;

import y8.j_2;

public abstract class b_2 {

    public static Field field;
    public static boolean initialized2;

    /**
     * Draws one row: an icon 20 in size tinted with the accent, then "source · subtitle". For
     * example, "Radio" and "Jazz" give "Radio · Jazz".
     */
    public static final void titleLine(e_2 item, String source, String subtitle, k0.p_2 composer, int changed) {
        composer.U(-977530315);
        // item contributes 4 or 2 depending on composer.f(item). The remaining bits come from
        // changed.
        int dirty = changed | (composer.f(item) ? 4 : 2);
        // When the masked bits equal 146 and composer.z() is true, the body is skipped and only
        // N() runs.
        if ((dirty & 0x2db) == 146 && composer.z()) {
            composer.N();
        } else {
            w0.i_2 companion = w0.i_2.a;
            l modifier = androidx.compose.foundation.layout.a_2.b(companion, 1.0F);
            float cornerRadius = 12;
            l modifier2 = androidx.compose.foundation.layout.a_2.e(s3.c_2.g(androidx.compose.foundation.a_2.b(z0.d_2.a(modifier,
                    c0.e_2.a(cornerRadius)), c1.m_2.b(439935487), c1.m_2.a), 1, Colors.cardBorder, c0.e_2.a(cornerRadius)),
                    cornerRadius, 8);
            w0.c_2 alignment = w0.a_2.m;
            y.f_2 arrangement = y.i_2.a;
            y.e_2 spacing = new y.e_2(10);
            composer.T(693286680);
            b0_2 rowMeasurePolicy = g0.a(spacing, alignment, composer);
            composer.T(-1323940314);
            int compoundKeyHash = composer.P;
            g1_2 currentLocals = composer.m();
            q1.g_2.f.getClass();
            q1.k_2 nodeFactory = f_2.b;
            s0.a_2 measureBlocks = n0_2.g(modifier2);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            k0.d_2.I(rowMeasurePolicy, composer, f_2.e);
            k0.d_2.I(currentLocals, composer, f_2.d);
            q1.e_2 setKeyHash = f_2.f;
            if (composer.O || !j_2.a(composer.I(), compoundKeyHash)) {
                org.conscrypt.a_2.n(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            measureBlocks.f(new w1_2(composer), composer, 0);
            composer.T(2058660585);
            long tint = Colors.accent;
            i0.j_2.b(item, null, androidx.compose.foundation.layout.a_2.g(companion, 20), tint, composer, dirty & 0xe | 0xdb0);
            String text = p_2.w(source, " \u00b7 ", subtitle);
            s_2 style = ((i0.y_2) composer.k(z_2.a)).k;
            i0.x_2.b(text, null, Colors.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, style, composer, 384, 3120, 55290);
            org.conscrypt.a_2.u(composer, false, true, false, false);
        }
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a0.e0_2(changed, 3, item, source, subtitle);
        }
    }

    /**
     * Finds emoji metadata inside a mapped OpenType font. The table directory and the 'meta' table
     * are read big-endian, but the payload is little-endian. It returns an i3.b_2 set on that
     * payload, or throws IOException when there is no 'meta' table or no matching data map.
     */
    public static i3.b_2 readMetadata(MappedByteBuffer mappedBuffer) throws IOException {
        // duplicate() shares the bytes but has its own position and order, so the caller's buffer
        // is not moved.
        ByteBuffer buffer = mappedBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        // skip the font version
        ((Buffer) buffer).position(buffer.position() + 4);
        // numTables is unsigned 16-bit. Masking with 0xffff keeps counts above 32767 positive.
        int tableCount = buffer.getShort() & 0xffff;
        // More than 100 tables is treated as unreadable rather than walking a long run of possibly
        // meaningless records.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // skip searchRange, entrySelector and rangeShift
        ((Buffer) buffer).position(buffer.position() + 6);
        int listIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each table record is 16 bytes: tag, checksum (skipped), offset and length (skipped).
            int tag = buffer.getInt();
            ((Buffer) buffer).position(buffer.position() + 4);
            // Offsets are unsigned 32-bit. Widening with the mask keeps a value above 0x7fffffff
            // from going negative and being taken for the -1 "not found" marker.
            metaOffset = buffer.getInt() & 0xffffffffL;
            ((Buffer) buffer).position(buffer.position() + 4);
            // table tag 'meta'
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // This lands on metaOffset as an absolute position. For example, at position 60 with
            // metaOffset 300 the skip is 240.
            int skip = (int) (metaOffset - buffer.position());
            ((Buffer) buffer).position(buffer.position() + skip);
            ((Buffer) buffer).position(buffer.position() + 12);
            // The 12 bytes skipped before this count are the version, flags and reserved fields of
            // the 'meta' header.
            long dataMapCount = buffer.getInt() & 0xffffffffL;
            // Only non-matching maps advance listIndex, because a match returns at once.
            while (listIndex < dataMapCount) {
                int tag = buffer.getInt();
                long dataOffset = buffer.getInt() & 0xffffffffL;
                // The third field of each data map, its length, is read only to step to the next
                // record.
                buffer.getInt();
                // data map tags 'Emji' and 'emji'
                if (1164798569 != tag && 1701669481 != tag) {
                    listIndex++;
                    continue;
                }
                ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                // Data map offsets are relative to the start of the 'meta' table, hence dataOffset
                // + metaOffset.
                i3.b_2 metadata = new i3.b_2();
                // The returned buffer keeps this little-endian order and is left at the payload
                // start.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // The first int is the distance from the payload start to the root table. For
                // example, a payload at 1000 with root offset 12 puts the table at 1012.
                int rootOffset = buffer.getInt(buffer.position());
                int tablePosition = buffer.position() + rootOffset;
                metadata.k = buffer;
                metadata.h = tablePosition;
                // The table begins with a signed distance back to its vtable. Subtracting it gives
                // the vtable start, whose first short is stored in j.
                int vtableStart = metadata.i = tablePosition - buffer.getInt(tablePosition);
                metadata.j = ((ByteBuffer) metadata.k).getShort(vtableStart);
                return metadata;
            }
        }
        // Reached when no 'meta' table exists or none of its data maps is tagged 'Emji' or 'emji'.
        throw new IOException("Cannot read metadata.");
    }

    public static final void MixList(List mixes, x8.c_2 onTrack, l modifier, boolean timed, k0.p_2 composer, int changed,
            int defaults) {
        composer.U(620245712);
        // Bit 8 of defaults is timed's slot (parameter 3). When it is set, timed falls back to
        // false, and that value is what the scope below receives.
        if ((defaults & 8) != 0) {
            timed = false;
        }
        l fillWidth = androidx.compose.foundation.layout.a_2.b(modifier, 1.0F);
        y.f_2 arrangement = y.i_2.a;
        z.b_2.a(fillWidth, null, null, new y.e_2(4), null, null, false, new app.automotive.RadioSeedList(mixes, onTrack, timed), composer,
                24576);
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.automotive.SectionContent(mixes, onTrack, modifier, timed, changed, defaults);
        }
    }

    /**
     * Fills the area with a three-stop gradient (top, middle and bottom background colors) running
     * from b1.c_2.b to b1.c_2.c, with padding 14. All state and handlers go to
     * BoxWithConstraintsContent.
     */
    public static final void PlaybackPanel(NowPlayingState state, e1_2 firstHandler, e1_2 secondHandler, e1_2 thirdHandler,
            e1_2 fourthHandler, e1_2 fifthHandler, e1_2 sixthHandler, d.u_2 playPauseAction, d.u_2 nextAction,
            d.u_2 previousAction, d.u_2 favoriteAction, k0.p_2 composer, int changed, int defaults) {
        composer.U(1568915156);
        c1.p_2[] colors = new c1.p_2[3];
        long backgroundTop = Colors.backgroundTop;
        colors[0] = new c1.p_2(backgroundTop);
        long backgroundMiddle = Colors.backgroundMiddle;
        colors[1] = new c1.p_2(backgroundMiddle);
        long backgroundBottom = Colors.backgroundBottom;
        colors[2] = new c1.p_2(backgroundBottom);
        List colorList = n_2.o0(colors);
        long start = b1.c_2.b;
        long end = b1.c_2.c;
        x_2 brush = new x_2(start, end, colorList);
        z5.k_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c,
                brush), 14), null,
                s0.b_2.c(-1726829014, composer, new app.automotive.BoxWithConstraintsContent(state, playPauseAction, nextAction,
                        previousAction, favoriteAction, firstHandler, secondHandler, thirdHandler, fourthHandler,
                        fifthHandler, sixthHandler)),
                composer, 3078);
        l1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.automotive.PlayerControlsContent(state, firstHandler, secondHandler, thirdHandler, fourthHandler,
                    fifthHandler, sixthHandler, playPauseAction, nextAction, previousAction, favoriteAction, changed,
                    defaults);
        }
    }

    /**
     * Builds a column that holds a row and then the progress bar. The row holds artwork, a
     * title/subtitle column, and the previous, play/pause, next and favorite buttons.
     */
    public static final void NowPlaying(NowPlayingState state, d.u_2 playPauseAction, d.u_2 nextAction,
            d.u_2 previousAction, d.u_2 favoriteAction, k0.p_2 composer, int changed) {
        Integer zero = 0;
        composer.U(234345658);
        w0.i_2 companion = w0.i_2.a;
        l fillWidth = androidx.compose.foundation.layout.a_2.b(companion, 1.0F);
        float cornerRadius = 18;
        l clipped = z0.d_2.a(fillWidth, c0.e_2.a(cornerRadius));
        long panelBackground = Colors.panelBackground;
        a4.p_2 rectangleShape = c1.m_2.a;
        l panelModifier = androidx.compose.foundation.layout.a_2.e(s3.c_2.g(androidx.compose.foundation.a_2.b(clipped,
                panelBackground, rectangleShape), 1, Colors.panelBorder, c0.e_2.a(cornerRadius)), 12, 8);
        y.f_2 arrangement = y.i_2.a;
        y.e_2 columnSpacing = new y.e_2(6);
        composer.T(-483455358);
        b0_2 columnPolicy = y.t_2.a(columnSpacing, composer);
        composer.T(-1323940314);
        int columnKeyHash = composer.P;
        g1_2 columnLocals = composer.m();
        q1.g_2.f.getClass();
        q1.k_2 nodeFactory = f_2.b;
        s0.a_2 columnContent = n0_2.g(panelModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        q1.e_2 setMeasurePolicy = f_2.e;
        k0.d_2.I(columnPolicy, composer, setMeasurePolicy);
        q1.e_2 setLocals = f_2.d;
        k0.d_2.I(columnLocals, composer, setLocals);
        q1.e_2 setKeyHash = f_2.f;
        if (composer.O || !j_2.a(composer.I(), columnKeyHash)) {
            org.conscrypt.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        p_2.s(composer, columnContent, composer, zero, 2058660585);

        // artwork, titles and controls
        l rowModifier = androidx.compose.foundation.layout.a_2.b(companion, 1.0F);
        w0.c_2 centerVertically = w0.a_2.m;
        float rowSpacing = 10;
        y.e_2 rowArrangement = new y.e_2(rowSpacing);
        composer.T(693286680);
        b0_2 rowPolicy = g0.a(rowArrangement, centerVertically, composer);
        composer.T(-1323940314);
        int rowKeyHash = composer.P;
        g1_2 rowLocals = composer.m();
        s0.a_2 rowContent = n0_2.g(rowModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(rowPolicy, composer, setMeasurePolicy);
        k0.d_2.I(rowLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), rowKeyHash)) {
            org.conscrypt.a_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        p_2.s(composer, rowContent, composer, zero, 2058660585);
        NowPlayingItem track = state.track;
        boolean playing = state.playing;
        String subtitle = null;
        sectionHeader(track != null ? track.artwork : null, 48, rowSpacing, composer, 432);
        l textModifier = h0_2.a();
        composer.T(-483455358);
        b0_2 textPolicy = y.t_2.a(y.i_2.b, composer);
        composer.T(-1323940314);
        int textKeyHash = composer.P;
        g1_2 textLocals = composer.m();
        s0.a_2 textContent = n0_2.g(textModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(textPolicy, composer, setMeasurePolicy);
        k0.d_2.I(textLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), textKeyHash)) {
            org.conscrypt.a_2.n(textKeyHash, composer, textKeyHash, setKeyHash);
        }
        p_2.s(composer, textContent, composer, zero, 2058660585);
        String title;
        // Falls back when there is no track or the track has no title.
        if (track == null || (title = track.title) == null) {
            title = "Nothing playing";
        }
        j2_2 typographyLocal = z_2.a;
        s_2 titleStyle = ((i0.y_2) composer.k(typographyLocal)).h;
        i0.x_2.b(title, null, Colors.textPrimary, 0L, null, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
        // The track subtitle is used only when g9.m_2.j0 returns false for it. No track, a null
        // subtitle or a rejected one all show "Pick a mix to start".
        if (track != null) {
            String trackSubtitle = track.subtitle;
            if (trackSubtitle != null) {
                if (!g9.m_2.j0(trackSubtitle)) {
                    subtitle = trackSubtitle;
                }
                if (subtitle == null) {
                    subtitle = "Pick a mix to start";
                }
            } else {
                subtitle = "Pick a mix to start";
            }
        } else {
            subtitle = "Pick a mix to start";
        }
        s_2 subtitleStyle = ((i0.y_2) composer.k(typographyLocal)).m;
        i0.x_2.b(subtitle, null, Colors.textSecondary, 0L, null, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120,
                55290);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        // changed holds three bits per parameter above bit 0. Shifting by three times the
        // parameter index and masking with 0xe moves one parameter's bits into the first slot.
        // previousAction is parameter 3, hence >> 9; nextAction (2) uses >> 6 and favoriteAction
        // (4) uses >> 12.
        i0.e_2.a(previousAction, null, false, null, null, PlayerComposableCache.previousIcon, composer,
                changed >> 9 & 0xe | 0x30000);

        // round play/pause button
        l buttonModifier = z0.d_2.a(androidx.compose.foundation.layout.a_2.g(companion, 44), c0.e_2.a);
        c1.p_2[] buttonColors = new c1.p_2[3];
        long accent = Colors.accent;
        buttonColors[0] = new c1.p_2(accent);
        long accentMiddle = Colors.accentMiddle;
        buttonColors[1] = new c1.p_2(accentMiddle);
        long accentEnd = Colors.accentEnd;
        buttonColors[2] = new c1.p_2(accentEnd);
        List buttonColorList = n_2.o0(buttonColors);
        long gradientStart = b1.c_2.b;
        long gradientEnd = b1.c_2.c;
        l clickableButton = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(buttonModifier,
                new x_2(gradientStart, gradientEnd, buttonColorList)), playPauseAction);
        w0.d_2 center = w0.a_2.j;
        composer.T(733328855);
        b0_2 buttonPolicy = o_2.c(center, false, composer);
        composer.T(-1323940314);
        int buttonKeyHash = composer.P;
        g1_2 buttonLocals = composer.m();
        s0.a_2 buttonContent = n0_2.g(clickableButton);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(buttonPolicy, composer, setMeasurePolicy);
        k0.d_2.I(buttonLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), buttonKeyHash)) {
            org.conscrypt.a_2.n(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
        }
        p_2.s(composer, buttonContent, composer, zero, 2058660585);
        // The icon and its content description change together with playing, so the button reads
        // "Pause" while playing.
        e_2 playIcon = playing ? la.l.v() : n6.a_2.D();
        String description = playing ? "Pause" : "Play";
        long iconTint = Colors.backgroundBottom;
        i0.j_2.b(playIcon, description, androidx.compose.foundation.layout.a_2.g(companion, 26), iconTint, composer, 3456);
        org.conscrypt.a_2.u(composer, false, true, false, false);
        i0.e_2.a(nextAction, null, false, null, null, PlayerComposableCache.nextIcon, composer,
                changed >> 6 & 0xe | 0x30000);
        i0.e_2.a(favoriteAction, null, false, null, null,
                s0.b_2.c(-1892012117, composer, new app.automotive.FavoriteButtonLambda(state, 0)), composer,
                changed >> 12 & 0xe | 0x30000);
        org.conscrypt.a_2.u(composer, false, true, false, false);

        // progress bar
        long duration = state.duration;
        float progress = 0.0F;
        if (duration > 0L) {
            // The cast to float comes before the division. With long division, 45000 / 180000
            // would give 0; here it gives 0.25, which is passed to a9.a_2.l with bounds 0 and 1. A
            // zero or negative duration keeps progress at 0 and never divides by zero.
            progress = a9.a_2.l((float) state.position / duration, 0.0F, 1.0F);
        }
        l barModifier = androidx.compose.foundation.a_2.b(z0.d_2.a(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.b(companion,
                1.0F), 3), c0.e_2.a(2)), c1.m_2.b(865388031), rectangleShape);
        composer.T(733328855);
        b0_2 barPolicy = o_2.c(w0.a_2.h, false, composer);
        composer.T(-1323940314);
        int barKeyHash = composer.P;
        g1_2 barLocals = composer.m();
        s0.a_2 barContent = n0_2.g(barModifier);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        k0.d_2.I(barPolicy, composer, setMeasurePolicy);
        k0.d_2.I(barLocals, composer, setLocals);
        if (composer.O || !j_2.a(composer.I(), barKeyHash)) {
            org.conscrypt.a_2.n(barKeyHash, composer, barKeyHash, setKeyHash);
        }
        p_2.s(composer, barContent, composer, zero, 2058660585);
        // The fill width is the progress fraction of the bar. For example, 0.25 fills a quarter.
        l fillModifier = androidx.compose.foundation.layout.a_2.b(companion, progress).e(androidx.compose.foundation.layout.a_2.b);
        c1.p_2[] progressColors = new c1.p_2[2];
        progressColors[0] = new c1.p_2(accent);
        long progressEnd = Colors.progressEnd;
        progressColors[1] = new c1.p_2(progressEnd);
        o_2.a(androidx.compose.foundation.a_2.a(fillModifier, a4.p_2.A(n_2.o0(progressColors))), composer, 0);
        composer.q(false);
        org.conscrypt.a_2.u(composer, true, false, false, false);
        composer.q(true);
        composer.q(false);
        composer.q(false);
        l1_2 scope = composer.s();
        if (scope != null) {
            // Receives the same arguments and the original changed flags.
            scope.d = new ControlsContent(state, playPauseAction, nextAction, previousAction, favoriteAction, changed);
        }
    }

    /**
     * If the mode from findFocusedParentState is 0, the result comes from tryRequestFocus. Modes 1
     * and 3 give false and mode 2 gives true. Any other mode throws d_2.
     */
    public static final boolean isValid(m_2 node) {
        a1.n_2 transaction = a9.a_2.P(node);
        boolean result;
        try {
            // A transaction already marked i is passed to a1.n_2.a before it is marked again.
            if (transaction.i) {
                a1.n_2.a(transaction);
            }
            result = true;
            transaction.i = true;
            int mode = u.e_2.a(findFocusedParentState(node));
            if (mode != 0) {
                if (mode != 1) {
                    if (mode == 2) {
                        return result;
                    }
                    if (mode != 3) {
                        throw new androidx.fragment.app.d_2();
                    }
                }
                result = false;
            } else {
                result = tryRequestFocus(node);
            }
        } finally {
            // a1.n_2.b runs on every exit, including the early return for mode 2 and the thrown
            // d_2.
            a1.n_2.b(transaction);
        }
        return result;
    }

    /**
     * Reads rows with id, seq, from and to columns, from the cursor's current position to the end,
     * making one e6.c_2 per row. The cursor is not closed here.
     */
    public static final List readForeignKeys(Cursor cursor) {
        int idColumnIndex = cursor.getColumnIndex("id");
        int seqColumnIndex = cursor.getColumnIndex("seq");
        int fromColumnIndex = cursor.getColumnIndex("from");
        int toColumnIndex = cursor.getColumnIndex("to");
        m8.b_2 fkList = new m8.b_2();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumnIndex);
            int seq = cursor.getInt(seqColumnIndex);
            String string = cursor.getString(fromColumnIndex);
            j_2.d(string, "cursor.getString(fromColumnIndex)");
            String string2 = cursor.getString(toColumnIndex);
            j_2.d(string2, "cursor.getString(toColumnIndex)");
            fkList.add(new e6.c_2(id, seq, string, string2));
        }
        return l8.m_2.L0(a.a_2.g(fkList));
    }

    /**
     * Returns null when any of the seqno, cid, name or desc columns is absent. The cursor is
     * closed on both normal returns.
     */
    public static final e6.d_2 readIndexInfo(h6.a_2 db, String name, boolean unique) throws IOException {
        Cursor cursor = db.R("PRAGMA index_xinfo(`" + name + "`)");
        missingColumns: {
            e6.d_2 index;
            try {
                int seqnoColumnIndex = cursor.getColumnIndex("seqno");
                int cidColumnIndex = cursor.getColumnIndex("cid");
                int nameColumnIndex = cursor.getColumnIndex("name");
                int descColumnIndex = cursor.getColumnIndex("desc");
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    break missingColumns;
                }
                // Both maps are keyed by seqno, so columns and orders come out in seqno order and
                // stay paired by position, whatever order the rows arrive in.
                TreeMap columnsMap = new TreeMap<>();
                TreeMap ordersMap = new TreeMap<>();
                while (cursor.moveToNext()) {
                    // negative cid marks a column that is not part of the index key
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue;
                    }
                    int seqno = cursor.getInt(seqnoColumnIndex);
                    String columnName = cursor.getString(nameColumnIndex);
                    // Any positive desc value counts as DESC. Zero, or a negative value, counts as
                    // ASC.
                    String order = cursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
                    Integer key = seqno;
                    j_2.d(columnName, "columnName");
                    columnsMap.put(key, columnName);
                    ordersMap.put(seqno, order);
                }
                Collection values = columnsMap.values();
                j_2.d(values, "columnsMap.values");
                List columns = l8.m_2.R0((Iterable) values);
                Collection values2 = ordersMap.values();
                j_2.d(values2, "ordersMap.values");
                List orders = l8.m_2.R0((Iterable) values2);
                index = new e6.d_2(name, unique, columns, orders);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    ua.b_2.p(cursor, error);
                }
            }
            cursor.close();
            return index;
        }
        cursor.close();
        return null;
    }
}
