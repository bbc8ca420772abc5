/*
 * The Compose runtime invokes g with a composer, and every captured argument is passed back
 * unchanged, so the card is recomposed exactly as it was first called.
 */
package app.automotive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes b_2.playCard with the captured mix, index, click action and modifier.
 */
public final class PlayCardRestart extends Lambda implements x8.e_2 {
    public final AutomotiveMix mix;
    public final int index;
    public final a1.l onClick;
    public final w0.l modifier;
    public final int changed;

    public PlayCardRestart(AutomotiveMix mix, int index, a1.l onClick, w0.l modifier, int changed) {
        super(2);
        this.mix = mix;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object object, Object object2) {
        k0.p_2 composer = k0.p_2.of(object);
        // Bit 0 is set on the stored flags before k0.d_2.L, the same step r0_2's restart block
        // takes.
        int updatedChanged = k0.d_2.L(changed | 1);
        android.support.v4.media.session.b_2.playCard(mix, index, onClick, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
