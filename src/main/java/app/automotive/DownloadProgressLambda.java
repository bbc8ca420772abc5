/*
 * Serves two unrelated callbacks, chosen by variant. Variant 0 draws one lazy-list row: plugin
 * must be a List of AutomotiveRecent and trackLabel an e1_2 select handler. The row's click action
 * is kept with the composer and rebuilt only when needed. Any other variant reports download
 * progress: plugin must be a StatocystPlugin and trackLabel a String track id, and each call emits
 * one downloadProgress event.
 */
package app.automotive;

import h9.e1_2;

import java.io.Serializable;
import java.util.List;

import net.evvenia.statocyst.plugin.StatocystPlugin;

import com.getcapacitor.JSObject;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DownloadProgressLambda extends Lambda implements x8.g_2 {

    public final int variant;
    public final Object plugin;
    public final Serializable trackLabel;

    public DownloadProgressLambda(final Object plugin, final Serializable trackLabel, final int variant) {
        super(4);
        this.variant = variant;
        this.plugin = plugin;
        this.trackLabel = trackLabel;
    }

    @Override
    public final Object h(final Object p1, final Object p2, final Object p3, final Object p4) {
        switch (this.variant) {
            case 0: {
                final androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                final int index = ((Number)p2).intValue();
                final k0.p_2 $composer = k0.p_2.of(p3);
                final int $changed = ((Number)p4).intValue();
                final e1_2 onSelect = (e1_2) this.trackLabel;
                int $dirty;
                // With bits 0xE clear, f decides the scope bits: 4 if it reports a change, 2 if
                // not.
                if (($changed & 0xE) == 0) {
                    $dirty = ($composer.f($this$items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                // Bits 0x70 likewise get 32 or 16 from d(index). The row is skipped only when the
                // result masked with 0x2DB equals 146 (128 + 16 + 2) and z() is true. With
                // $changed = 0 the masked value is at most 18, so the row always draws.
                if (((($changed & 0x70) == 0 ? $dirty | ($composer.d(index) ? 32 : 16) : $dirty) & 0x2DB) == 146 && $composer.z()) {
                    $composer.N();
                }
                else {
                    // get throws for an index outside the list, and the cast throws for an entry
                    // of another type.
                    final AutomotiveRecent t = (AutomotiveRecent)((List)this.plugin).get(index);
                    $composer.S(-925312441);
                    $composer.S(524341376);
                    // The click action is rebuilt when f reports a change for onSelect or t, or
                    // when the stored value equals k0.l.a; c0 then stores the new action.
                    boolean invalid = $composer.f(onSelect) | $composer.f(t);
                    Object rememberedValue = $composer.I();
                    if (invalid || rememberedValue == k0.l.a) {
                        rememberedValue = new a1.l(9, onSelect, t);
                        $composer.c0(rememberedValue);
                    }
                    final x8.a_2 onClick = (x8.a_2)rememberedValue;
                    // Closes the inner group S(524341376) before drawing; the last q(false) closes
                    // S(-925312441).
                    $composer.q(false);
                    android.support.v4.media.session.AppUiUtils.showMediaItem(t, onClick, $composer, 0);
                    $composer.q(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Arguments arrive in this order: received bytes as any Number, total as Long,
                // done as Boolean, error as String. A mismatched type throws ClassCastException.
                final long received = ((Number)p1).longValue();
                final Long total = (Long)p2;
                // done is unboxed and throws on null. total stays boxed, so a null is put as
                // is.
                final boolean done = (Boolean)p3;
                final String errMsg = (String)p4;
                // A fresh JSObject is built on each call with five keys and emitted under the name
                // downloadProgress.
                final StatocystPlugin statocystPlugin = (StatocystPlugin)this.plugin;
                final JSObject e = new JSObject();
                e.put("trackId", (String)this.trackLabel);
                e.put("receivedBytes", received);
                e.put("totalBytes", total);
                e.put("done", done);
                e.put("error", errMsg);
                statocystPlugin.emit("downloadProgress", e);
                return Unit.INSTANCE;
            }
        }
    }
}
