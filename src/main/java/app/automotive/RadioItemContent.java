/*
 * Four-argument composable lambda that draws one row of a lazy list. From the item scope, index,
 * composer and changed flags, it takes the track at that index and shows its details. The click
 * action is kept in the composer and rebuilt only when the handler or the track changes.
 */
package app.automotive;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadioItemContent extends Lambda implements x8.g_2 {
    public final List tracks;
    public final y8.h_2 onTrackClick;
    public final boolean radio;

    public RadioItemContent(List tracks, x8.c_2 onTrackClick, boolean radio) {
        super(4);
        this.tracks = tracks;
        this.onTrackClick = (y8.h_2) onTrackClick;
        this.radio = radio;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3, Object object4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) object;
        int index = ((Number) object2).intValue();
        k0.p_2 composer = k0.p_2.of(object3);
        int changed = ((Number) object4).intValue();
        // If bits 0xe of changed are clear, 4 or 2 is folded in from composer.f on the scope. If
        // bits 0x70 are clear, 32 or 16 is folded in from composer.d on the index. Example:
        // changed 0 with both calls false gives 2 | 16 = 18.
        int flags = (changed & 0xe) == 0 ? (composer.f(itemScope) ? 4 : 2) | changed : changed;
        flags = (changed & 0x70) == 0 ? (composer.d(index) ? 32 : 16) | flags : flags;
        // The row is drawn unless the flags masked by 0x2db equal 146 and composer.z() is true; in
        // that case N is called instead.
        if ((flags & 0x2db) != 146 || !composer.z()) {
            // The index must lie within tracks, or get throws.
            AutomotiveTrack track = (AutomotiveTrack) tracks.get(index);
            composer.S(-1631247724);
            composer.S(1471401764);
            // A plain | makes both composer.f calls run every time, even after the first returns
            // true.
            boolean inputsChanged = composer.f(onTrackClick) | composer.f(track);
            Object onClick = composer.I();
            // The action is also rebuilt when I() returns k0.l.a. The new a1.l pairs the handler
            // with this track, and c0 stores it for later passes.
            if (inputsChanged || onClick == k0.l.a) {
                onClick = new a1.l((x8.c_2) onTrackClick, track);
                composer.c0(onClick);
            }
            composer.q(false);
            // Rows get the "Radio" label only when radio is true; otherwise null is passed.
            android.support.v4.media.session.AppUiUtils.showItemDetails(track, (x8.a_2) onClick, radio ? "Radio" : null, composer, 0);
            composer.q(false);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
