package app.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import com.hopefulaspirationsindustries.statocyst.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.nowplaying.WidgetOptionsApplier;
import k8.Triple;
import kotlin.collections.CollectionsKt;
import l8.CollectionsKt___CollectionsKt;
import net.evvenia.statocyst.widget.NowPlayingWidget;
import net.evvenia.statocyst.widget.QuickPicksWidget;
import net.evvenia.statocyst.widget.SpeedDialService;
import net.evvenia.statocyst.widget.WidgetActionReceiver;
import app.function.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts one widget's render entry point to a four-argument function of context, state, width and
 * height. The receiver cast in invoke depends on variant: 0 expects a NowPlayingWidgetUpdater, 1 a
 * LargeWidgetUpdater, 2 a CompactWidgetUpdater, 3 a QuickPicksUpdater, and any other value a
 * SpeedDialUpdater.
 */
public final class RenderFunction extends y8.h_2 implements Function4 {
    /** Selects which widget's render function this reference stands for. */
    public final int variant;

    public RenderFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object contextArg, Object stateArg, Object widthArg, Object heightArg) {
        Context context = (Context) contextArg;
        WidgetData state = (WidgetData) stateArg;
        ((Number) widthArg).floatValue();
        float floatValue = ((Number) heightArg).floatValue();
        int kind = this.variant;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "p0");
                Intrinsics.checkNotNullParameter(state, "p1");
                // Height breakpoints: below 110 uses the compact layout, below 180 the large one,
                // otherwise the full one, so a height of 150 renders as large.
                PlaybackLog playbackLog = floatValue < 110.0f ? PlaybackLog.COMPACT : floatValue < 180.0f ? PlaybackLog.LARGE : PlaybackLog.FULL;
                int ordinal = playbackLog.ordinal();
                if (ordinal == 0) {
                    return CompactWidgetUpdater.render(context, state);
                }
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_now_playing);
                        WidgetOptionsApplier.applyOptions(context, remoteViews, state.state, 160, true);
                        Iterable favorites = state.favorites;
                        // At most four favorites are shown, matching the four slot ids walked
                        // below.
                        List favs = CollectionsKt___CollectionsKt.take(favorites, 4);
                        // The header and the empty message are mutually exclusive: 8 hides a view
                        // and 0 shows it.
                        remoteViews.setViewVisibility(R.id.widget_fav_header, favs.isEmpty() ? 8 : 0);
                        remoteViews.setViewVisibility(R.id.widget_fav_empty, favs.isEmpty() ? 0 : 8);
                        int[] favoriteViewIds = NowPlayingWidget.favoriteIds;
                        int slot = 0;
                        int position = 0;
                        while (slot < 4) {
                            int viewId = favoriteViewIds[slot];
                            int nextPosition = position + 1;
                            // A null lookup for this position hides the slot, so fewer than four
                            // favorites leave the trailing slots hidden.
                            Track track = (Track) CollectionsKt___CollectionsKt.C0(position, favs);
                            if (track == null) {
                                remoteViews.setViewVisibility(viewId, 8);
                            } else {
                                remoteViews.setViewVisibility(viewId, 0);
                                // Labels are numbered from one, e.g. position 0 with title "Song"
                                // gives "1  Song".
                                String label = androidx.fragment.app.p_2.k(nextPosition + "  ", track.title);
                                String artist = track.artist;
                                SpannableString spannableString = new SpannableString(artist.length() == 0 ? label : androidx.fragment.app.p_2.w(label, " – ", artist));
                                // The span covers only the first character, the slot number, which
                                // stays a single digit because there are at most four slots.
                                spannableString.setSpan(new ForegroundColorSpan(-13049345), 0, 1, 33);
                                if (artist.length() > 0) {
                                    // Colours the " – artist" suffix, which starts right after the
                                    // label; skipped when the artist is empty because no suffix
                                    // was added.
                                    spannableString.setSpan(new ForegroundColorSpan(-5652264), label.length(), spannableString.length(), 33);
                                }
                                remoteViews.setTextViewText(viewId, spannableString);
                                remoteViews.setOnClickPendingIntent(viewId, WidgetUtils.getPlayTrackIntent(context, "list", position, track));
                            }
                            slot++;
                            position = nextPosition;
                        }
                        return remoteViews;
                    }
                    throw new androidx.fragment.app.d_2();
                }
                return LargeWidgetUpdater.render(context, state);
            case 1:
                Intrinsics.checkNotNullParameter(context, "p0");
                Intrinsics.checkNotNullParameter(state, "p1");
                // This widget has no full layout: heights below 110 are compact, everything else
                // large.
                PlaybackLog playbackLog2 = floatValue < 110.0f ? PlaybackLog.COMPACT : PlaybackLog.LARGE;
                if (playbackLog2.ordinal() == 0) {
                    return CompactWidgetUpdater.render(context, state);
                }
                return LargeWidgetUpdater.render(context, state);
            case 2:
                Intrinsics.checkNotNullParameter(context, "p0");
                Intrinsics.checkNotNullParameter(state, "p1");
                // Same 110 breakpoint as the large widget, with the comparison written the other
                // way round.
                PlaybackLog playbackLog3 = floatValue >= 110.0f ? PlaybackLog.LARGE : PlaybackLog.COMPACT;
                if (playbackLog3.ordinal() == 0) {
                    return CompactWidgetUpdater.render(context, state);
                }
                return LargeWidgetUpdater.render(context, state);
            case 3:
                Intrinsics.checkNotNullParameter(context, "p0");
                Intrinsics.checkNotNullParameter(state, "p1");
                // Height below 90 gives a strip without header, below 170 one row, otherwise two
                // rows.
                PickLayout pickLayout = floatValue < 90.0f ? PickLayout.STRIP : floatValue < 170.0f ? PickLayout.ONE_ROW : PickLayout.TWO_ROWS;
                RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_quick_picks);
                List recents = state.recents;
                Iterable favoriteTracks = state.favorites;
                // Favorites that are not already among the recents
                ArrayList arrayList = new ArrayList();
                // Favorites already present among the recents, compared by trackId, are skipped so
                // a track is not listed twice.
                nextFavorite:
                for (Object candidate : favoriteTracks) {
                    Track track2 = (Track) candidate;
                    if (!recents.isEmpty()) {
                        Iterator recentIterator = recents.iterator();
                        while (recentIterator.hasNext()) {
                            if (Intrinsics.areEqual(((Track) recentIterator.next()).trackId, track2.trackId)) {
                                continue nextFavorite;
                            }
                        }
                    }
                    arrayList.add(candidate);
                }
                // Recents come first, then the remaining favorites, capped at eight slots.
                List picks = CollectionsKt___CollectionsKt.take(CollectionsKt___CollectionsKt.plus(recents, arrayList), 8);
                remoteViews2.setViewVisibility(R.id.picks_empty, picks.isEmpty() ? 0 : 8);
                remoteViews2.setViewVisibility(R.id.picks_header, pickLayout == PickLayout.STRIP ? 8 : 0);
                // The second row appears only in the two-row layout and only when there is a fifth
                // pick to put in it.
                remoteViews2.setViewVisibility(R.id.picks_row_2, pickLayout == PickLayout.TWO_ROWS && picks.size() > 4 ? 0 : 8);
                remoteViews2.setOnClickPendingIntent(R.id.picks_header, WidgetUtils.getLaunchPendingIntent(context));
                Iterator slotIterator = QuickPicksWidget.pickViews.iterator();
                int index = 0;
                while (slotIterator.hasNext()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Triple triple = (Triple) slotIterator.next();
                    int intValue = ((Number) triple.first).intValue();
                    int intValue2 = ((Number) triple.second).intValue();
                    int intValue3 = ((Number) triple.third).intValue();
                    Track track3 = (Track) CollectionsKt___CollectionsKt.C0(index, picks);
                    if (track3 == null) {
                        // Empty slots are made invisible (4) rather than gone, so they keep their
                        // space in the row.
                        remoteViews2.setViewVisibility(intValue, 4);
                    } else {
                        String artworkUrl = track3.artworkUrl;
                        String title = track3.title;
                        remoteViews2.setViewVisibility(intValue, 0);
                        remoteViews2.setImageViewBitmap(intValue2, ArtworkRenderer.loadArtwork(context, artworkUrl, title, 200));
                        remoteViews2.setTextViewText(intValue3, title);
                        remoteViews2.setOnClickPendingIntent(intValue, WidgetUtils.getPlayTrackIntent(context, "pick", index, track3));
                    }
                    index = nextIndex;
                }
                return remoteViews2;
            default:
                Intrinsics.checkNotNullParameter(context, "p0");
                Intrinsics.checkNotNullParameter(state, "p1");
                // Below 160 this widget falls back to the compact now-playing layout.
                PlaybackLog playbackLog4 = floatValue < 160.0f ? PlaybackLog.COMPACT : PlaybackLog.FULL;
                if (playbackLog4.ordinal() == 0) {
                    return CompactWidgetUpdater.render(context, state);
                }
                RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), R.layout.widget_speed_dial);
                WidgetOptionsApplier.applyOptions(context, remoteViews3, state.state, 160, true);
                Collection dialFavorites = state.favorites;
                Collection dialHistory = state.history;
                int headerRes = R.string.widget_favorites_label;
                // Header text: history and favorites when both have entries, favorites only,
                // history only, or the generic speed-dial label when both are empty.
                if (!dialHistory.isEmpty() && !dialFavorites.isEmpty()) {
                    headerRes = R.string.widget_history_and_favorites;
                } else if (dialFavorites.isEmpty()) {
                    headerRes = dialHistory.isEmpty() ? R.string.widget_speed_dial : R.string.widget_history;
                }
                String string = context.getString(headerRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                remoteViews3.setTextViewText(R.id.dial_header, string);
                // Grid items come from SpeedDialService; dial_empty is shown while the grid has no
                // items.
                remoteViews3.setRemoteAdapter(R.id.dial_grid, new Intent(context, SpeedDialService.class));
                remoteViews3.setEmptyView(R.id.dial_grid, R.id.dial_empty);
                Intent component = new Intent("net.evvenia.statocyst.widget.PLAY_TRACK").setComponent(new ComponentName(context, (Class<?>) WidgetActionReceiver.class));
                Intrinsics.checkNotNullExpressionValue(component, "setComponent(...)");
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 11, component, 167772160);
                Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                // Items in a collection view use this PLAY_TRACK template, with each item's
                // fill-in intent merged into it when tapped.
                remoteViews3.setPendingIntentTemplate(R.id.dial_grid, broadcast);
                return remoteViews3;
        }
    }
}
